/*
 * Checks the installed Play services package against a minimum version and maps each resulting
 * code to an intent that can fix it. The two-argument isGooglePlayServicesAvailable reads the
 * package info and returns a numeric status, asking GooglePlayServicesUtilLight about install
 * sessions when the package is absent. Subclasses supply the one-argument check, the
 * user-resolvable test and the pending intent. getErrorResolutionIntent turns codes 1, 2 and 3
 * from that check into store or settings intents.
 */
package android.support.v4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Play services availability without UI: the check of the installed services package and the
 * intent that resolves each error.
 */
public abstract class GoogleApiAvailabilityLight {
    /** The lowest Play services version that this client works with. */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    /**
     * The same package name drives the package lookup and both the store and settings URIs.
     */
    public static final String GMS_PACKAGE = "com.google.android.gms";

    /** Whether the user can resolve the error. */
    public abstract boolean isUserResolvableError(int error);

    /** The availability of Play services at this client's version. */
    public abstract int isGooglePlayServicesAvailable(Context context);

    /** The intent that resolves the error, for requestCode, or null. */
    public abstract PendingIntent getErrorResolutionPendingIntent(Context context, int error, int requestCode);

    /**
     * The intent that resolves the error: the store page for 1 (missing) and 2 (update needed),
     * the services' app settings for 3 (disabled), else null. source tells where it is shown:
     * "d" for a dialog, "n" for a notification.
     */
    public Intent getErrorResolutionIntent(Context context, int error, String source) {
        switch (error) {
            case 1:
            case 2:
                // setPackage pins the store intent to the Play Store app, and NEW_TASK lets it
                // start from a context that is not an activity.
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS_PACKAGE))
                        .setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            case 3:
                // Opens the system app-details screen for the services package, where the user can
                // enable it.
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", GMS_PACKAGE, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            default:
                return null;
        }
    }

    /**
     * 0 when Play services are installed, enabled and at least minVersion; 1 when missing, 18 when
     * missing but being installed, 2 when older than minVersion, 3 when disabled.
     */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            // Flags of 0 ask for no extra data; versionCode and applicationInfo are still filled.
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An open install session means the package may appear soon, which is why 18 is kept
            // apart from 1.
            return GooglePlayServicesUtilLight.isUninstalledAppPossiblyUpdating(context, GMS_PACKAGE) ? 18 : 1;
        }
        // Version is checked before enabled state, so a package that is both too old and disabled
        // reports 2, not 3.
        if (info.versionCode < minVersion) {
            return 2;
        }
        return info.applicationInfo.enabled ? 0 : 3;
    }
}
