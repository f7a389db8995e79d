/*
 * Compares the package named in the broadcast's URI with the Play services package, calls the
 * callback, then unregisters from the context held in the context field. Whoever registers the
 * receiver must set that field; otherwise unregister does nothing.
 */
package android.support.v4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Watches for Play services being installed: tells the callback once, then unregisters. */
public class PackageInstallReceiver extends BroadcastReceiver {
    public final PackageInstallCallback callback;
    /** The context that the receiver is registered with, or null once it is unregistered. */
    public Context context;

    public PackageInstallReceiver(PackageInstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For a package URI, getSchemeSpecificPart gives the bare package name. Any other package
        // is ignored, and the receiver stays registered.
        if (data != null && GoogleApiAvailabilityLight.GMS_PACKAGE.equals(data.getSchemeSpecificPart())) {
            callback.onInstalled();
            unregister();
        }
    }

    /** Unregisters the receiver, once. */
    public synchronized void unregister() {
        // Setting context to null makes every later call do nothing; synchronized keeps two
        // callers from unregistering twice.
        if (context != null) {
            context.unregisterReceiver(this);
        }
        context = null;
    }
}
