/*
 * Called once the Play services package is seen being installed.
 */
package android.support.v4;

/** Told when Play services may have been installed; the caller of watchPackageInstall hands it in. */
public interface PackageInstallCallback {
    void onInstalled();
}
