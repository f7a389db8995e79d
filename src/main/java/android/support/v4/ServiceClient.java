package android.support.v4;

import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

/**
 * A client of one service: connect() reports the binding's result to the progress callbacks, then
 * the connected session to the client's own listeners.
 */
public interface ServiceClient extends Api.BaseClient {
    void connect(ConnectionProgressCallbacks callbacks);

    void disconnect();

    /** What starts the service's sign-in; null where it has none. */
    Intent getSignInIntent();

    interface ConnectionProgressCallbacks {
        void onConnectionResult(ConnectionResult result);
    }
}
