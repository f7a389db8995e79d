/*
 * Answers device questions from the package manager's feature and package lists and from the
 * build's SDK level.
 */
package android.support.v4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The device and platform facts that the availability notification depends on. */
public final class DeviceProperties {
    /** Whether the device is a watch. */
    public static boolean isWearable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /** Whether the device is a watch without a store of its own, so resolutions open on the phone. */
    public static boolean isWearableWithoutPlayStore(Context context) {
        // A device that is not a watch returns false without querying any package.
        if (!isWearable(context)) {
            return false;
        }
        try {
            // Only the outcome of the lookup matters: a missing package throws
            // NameNotFoundException, and that is the case that returns true.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** Whether the platform is Android O (API 26) or later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
