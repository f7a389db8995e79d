/*
 * Finds the launch activity through the package manager's launch intent, so whichever activity the
 * manifest marks for launch is started, and expects it to be a PlayerActivity. When a permission
 * was requested, it grants read-external-storage and delivers a granted result with request code
 * 1. It then reports any dialog still showing and lays out the list before printing each row's
 * text.
 */
package com.alratra.player;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as the launcher does, accepts the permission prompt and prints the screen's list.
 * Run by README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException when the launch class is not an Activity, and the
        // next line's cast throws it when the class is not a PlayerActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        PlayerActivity activity = (PlayerActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work posted to the main looper during setup before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // Granting in the shadow does not call the activity back, so the granted result is handed
        // to it by hand with request code 1.
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            System.out.println("Permission asked: " + Manifest.permission.READ_EXTERNAL_STORAGE + ", allowed");
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[] {PackageManager.PERMISSION_GRANTED});
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        }
        // The list has no row views until it is laid out; the large height gives room for every
        // row, so the count covers the whole list.
        activity.videoList.measure(1080, 100000);
        activity.videoList.layout(0, 0, 1080, 100000);
        System.out.println(activity.getClass().getSimpleName() + " lists " + activity.videoList.getChildCount() + " video(s):");
        for (int i = 0; i < activity.videoList.getChildCount(); i++) {
            // Each row is expected to be a TextView; any other view type makes the cast throw.
            System.out.println("  " + ((TextView) activity.videoList.getChildAt(i)).getText());
        }
    }
}
