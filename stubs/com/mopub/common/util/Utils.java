package com.mopub.common.util;

import android.view.View;

/**
 * Stand-in for the MoPub ad SDK's view helpers: hideNavigationBar hides the navigation bar on a view.
 */
public class Utils {
    public static void hideNavigationBar(View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
