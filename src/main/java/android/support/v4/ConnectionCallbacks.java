/*
 * Relays an API client's connection events to an attached ConnectionFailureCallback. Connected and
 * suspended events pass straight through, and failures also carry the wrapped API and the
 * auto-manage flag. Each event first checks that the callback is attached.
 */
package android.support.v4;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks implements ApiClient.FailureListener, ApiClient.ConnectionListener {
    /**
     * Starts out null and is assigned after construction; checkClientAttached checks it before
     * every forward.
     */
    public ConnectionFailureCallback client;
    public final Api<?> clientWrapper;
    public final boolean autoManage;

    public ConnectionCallbacks(Api<?> api, boolean autoManage) {
        this.clientWrapper = api;
        this.autoManage = autoManage;
    }

    public final void checkClientAttached() {
        MediaSessionCompat.checkNotNull(this.client, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public final void onConnected(Bundle data) {
        checkClientAttached();
        this.client.onConnected(data);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        checkClientAttached();
        this.client.onConnectionFailed(result, this.clientWrapper, this.autoManage);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        checkClientAttached();
        this.client.onConnectionSuspended(cause);
    }
}
