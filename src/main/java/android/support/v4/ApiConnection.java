/*
 * Listener types that a client calls when its session starts, is suspended or fails. ApiClient
 * re-exposes them under other names.
 */
package android.support.v4;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** The listeners that a client reports its session to. */
public interface ApiConnection {
    interface ConnectionCallbacks {
        void onConnected(Bundle data);

        void onConnectionSuspended(int cause);
    }

    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
