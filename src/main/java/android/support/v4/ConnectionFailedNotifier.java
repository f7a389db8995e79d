/*
 * Delivers one connection failure to a ClientHolder's failure handler as an AbstractCallback tied
 * to a result listener.
 */
package android.support.v4;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailedNotifier extends AbstractCallback {
    public final ConnectionResult connectionResult;
    public final ClientHolder owner;

    public ConnectionFailedNotifier(ClientHolder clientHolder, ResultListener resultListener, ConnectionResult connectionResult) {
        super(resultListener);
        this.owner = clientHolder;
        this.connectionResult = connectionResult;
    }

    /**
     * The annotation says this runs with mLock held, so the handler is invoked inside that lock.
     */
    @Override
    @GuardedBy("mLock")
    public final void runLocked() {
        ClientHolder holder = this.owner;
        ConnectionResult connectionResult = this.connectionResult;
        holder.failureHandler.handleConnectionFailure(connectionResult);
    }
}
