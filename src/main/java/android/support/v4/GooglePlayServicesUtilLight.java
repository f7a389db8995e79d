/*
 * Holds static availability rules used by the Play services check: the range of codes a user can
 * fix, and a scan of open package install sessions. The availability check calls
 * isUninstalledAppPossiblyUpdating only after its package lookup fails.
 */
package android.support.v4;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

/** Availability rules: which errors a user can resolve, and whether a package is being installed. */
public final class GooglePlayServicesUtilLight {
    /** Set when the user dismissed the notification for errors 1 to 3; posting one clears it. */
    public static final AtomicBoolean sCanceledAvailabilityNotification = new AtomicBoolean();

    /** Errors 1 (missing), 2 (update needed) and 3 (disabled) have a resolution that the user can take. */
    public static boolean isUserRecoverableError(int error) {
        // So 0 (available), 18 (being installed) and every other code outside 1 to 3 are not
        // user-recoverable.
        return error >= 1 && error <= 3;
    }

    /** Whether an install session for the package is open, so the package may be on its way. */
    public static boolean isUninstalledAppPossiblyUpdating(Context context, String packageName) {
        // PackageInstaller exists only from Lollipop on, so older devices always get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
                if (packageName.equals(session.getAppPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
