#!/bin/bash
set -e
T=target C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p $T/r
echo "<project><modelVersion>4.0.0</modelVersion><groupId>com.evtera</groupId><artifactId>ng</artifactId><version>1</version><dependencies>$(
  printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
  androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar \
  org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.17 jar \
  org.robolectric android-all 14-robolectric-10818077 jar junit junit 4.13.2 jar)</dependencies></project>" >$T/pom.xml
mvn -q -f $T/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
for f in $T/lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
# Debian's aapt rejects <id/>
find $T/lib -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $T/lib/android-all-*.jar -A src/main/assets \
  -S src/main/res -S $C/res $(printf -- '-S %s ' $T/lib/*/res) -F $T/app.apk -J $T/r
for p in com.getcapacitor.android $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/lib/*/AndroidManifest.xml); do
  mkdir -p $T/r/${p//.//}
  sed "s/^package .*/package $p;/" $T/r/R.java >$T/r/${p//.//}/R.java
done
CP=$(echo $T/lib/*.jar $T/lib/*/classes.jar | tr ' ' :)
javac -d $T/classes -cp $CP $(find src/main/java $C/java $T/r/*/ src/test/java -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.evtera.ng.MainActivityTest
