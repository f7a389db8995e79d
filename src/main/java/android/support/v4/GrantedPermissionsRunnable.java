/*
 * Answers a permission request without asking the user: for each requested permission it reads the
 * package manager's current grant state and delivers the collected array to the activity's
 * onRequestPermissionsResult.
 */
package android.support.v4;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Below M permissions are granted at install: hands the activity each permission's state as the
 * request's result.
 */
public class GrantedPermissionsRunnable implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public GrantedPermissionsRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // grantResults lines up index by index with permissions, each entry PERMISSION_GRANTED or
        // PERMISSION_DENIED.
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        // The request code goes back unchanged so the activity can match the result to its
        // request.
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
