package com.evtera.ng;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchOpensTheBundledWebAppOnLocalhost() {
        // Sets the package info that Robolectric reports as the current WebView provider; it must
        // run before setupActivity so activity startup sees it.
        ShadowWebView.setCurrentWebViewPackage(new android.content.pm.PackageInfo() {{
            packageName = "com.google.android.webview";
            versionName = "120.0";
        }});
        // setupActivity runs the activity through create, start and resume before returning.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
