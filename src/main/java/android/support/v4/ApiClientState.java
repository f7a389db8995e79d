/*
 * Counts client reports for one connect attempt. connect sets waiting to the number of clients,
 * and each onConnected merges its data and counts down. The last report switches the client to
 * ConnectedClient, runs the queued requests and reports success. The first failure zeroes the
 * count and disconnects.
 */
package android.support.v4;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

/**
 * A state of ApiClientImpl: idle until connect(), then connecting until every client has reported
 * its session (ConnectedClient follows) or one has failed (a new idle state follows).
 */
public class ApiClientState implements ResultListener {
    public final ApiClientImpl client;
    /** Clients still to report; 0 while idle. */
    public int waiting;
    public Bundle connectionHint;

    public ApiClientState(ApiClientImpl client) {
        this.client = client;
    }

    @GuardedBy("mLock")
    public void connect() {
        waiting = client.clients.size();
        // With no clients, the state connects at once.
        if (waiting == 0) {
            connected();
        }
        for (ServiceClient serviceClient : client.clients.values()) {
            serviceClient.connect(new ClientHolder(client, this));
        }
    }

    @GuardedBy("mLock")
    public void onConnected(Bundle data) {
        // A report that arrives while idle, or after a failure, is ignored.
        if (waiting == 0) {
            return;
        }
        if (data != null) {
            if (connectionHint == null) {
                connectionHint = new Bundle();
            }
            connectionHint.putAll(data);
        }
        if (--waiting == 0) {
            connected();
        }
    }

    private void connected() {
        client.state = new ConnectedClient(client);
        client.runQueued();
        // connectionHint stays null if no client sent data.
        client.results.onConnectionSuccess(connectionHint);
    }

    @Override
    @GuardedBy("mLock")
    public void handleConnectionFailure(ConnectionResult result) {
        if (waiting == 0) {
            return;
        }
        // waiting is zeroed before disconnecting, so any further reports from this attempt are
        // ignored.
        waiting = 0;
        client.disconnect();
        client.results.onConnectionFailed(result);
    }
}
