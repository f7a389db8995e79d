/*
 * Receives the connection result for one client and acts only on failure, running a
 * ConnectionFailedNotifier built from this holder, the failure handler and the result against the
 * client. A successful result is ignored here.
 */
package android.support.v4;

import com.google.android.gms.common.ConnectionResult;

/**
 * Takes one client's connection progress for the state that connects it. A failed binding goes to
 * that state, the failure handler, under the lock; a bound client reports its session to its own
 * listeners.
 */
public final class ClientHolder implements ServiceClient.ConnectionProgressCallbacks {
    public final ApiClientImpl client;
    public final ResultListener failureHandler;

    public ClientHolder(ApiClientImpl client, ResultListener failureHandler) {
        this.client = client;
        this.failureHandler = failureHandler;
    }

    @Override
    public void onConnectionResult(ConnectionResult result) {
        if (!result.isSuccess()) {
            new ConnectionFailedNotifier(this, failureHandler, result).run(client);
        }
    }
}
