package android.support.v4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Watches for Play services being installed: tells the callback once, then unregisters. */
public class mb0 extends BroadcastReceiver {
    public final nb0 callback;
    /** The context that the receiver is registered with, or null once it is unregistered. */
    public Context oOO00o00;

    public mb0(nb0 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && p80.GMS_PACKAGE.equals(data.getSchemeSpecificPart())) {
            callback.oOO00o00();
            oOO00o00();
        }
    }

    /** Unregisters the receiver, once. */
    public synchronized void oOO00o00() {
        if (oOO00o00 != null) {
            oOO00o00.unregisterReceiver(this);
        }
        oOO00o00 = null;
    }
}
