/*
 * Delivers a canceled ConnectionResult with no resolution to the progress callbacks captured at
 * construction, and passes the ApiClientState to the base class. runLocked is annotated as needing
 * mLock held by its caller.
 */
package android.support.v4;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class CancelledConnectionTask extends AbstractCallback {
    public final ServiceClient.ConnectionProgressCallbacks callback;

    public CancelledConnectionTask(ApiClientState state, ServiceClient.ConnectionProgressCallbacks callback) {
        super(state);
        this.callback = callback;
    }

    @Override // android.support.v4.AbstractCallback
    @GuardedBy("mLock")
    public final void runLocked() {
        // 16 is the "canceled" connection result code
        this.callback.onConnectionResult(new ConnectionResult(16, null));
    }
}
