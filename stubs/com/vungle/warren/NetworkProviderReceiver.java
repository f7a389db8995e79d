package com.vungle.warren;

import android.content.Context;

/**
 * Stand-in for the ad service's network receiver: there is no service to tell, so switching it
 * does nothing.
 */
public class NetworkProviderReceiver {
    public static void setEnabled(Context context, boolean enabled) {
    }
}
