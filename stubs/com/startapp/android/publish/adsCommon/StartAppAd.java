package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp ad SDK's ad: only the splash switch.
 */
public class StartAppAd {
    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
