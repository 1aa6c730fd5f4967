/*
 * Runs the app as a Capacitor bridge activity, adding no behavior of its own.
 */
package com.evtera.ng;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
