package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the MoPub ad SDK's entry point: no network; initialisation finishes at once, on the
 * main thread.
 */
public class MoPub {
    public static SdkConfiguration configuration;

    /**
     * The context is ignored here.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        MoPub.configuration = configuration;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
