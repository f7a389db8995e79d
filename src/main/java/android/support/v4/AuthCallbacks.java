package android.support.v4;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Hands the authenticated client's outcome to the composite, which reconciles it with the other. */
public final class AuthCallbacks implements ConnectionCallbacks2 {
    public final CompositeClient composite;

    /** The second argument is not read. */
    public AuthCallbacks(CompositeClient composite, Object unused) {
        this.composite = composite;
    }

    @Override
    public void onConnectionSuccess(Bundle connectionHint) {
        composite.lock.lock();
        try {
            AnonCallbacks.addHint(composite, connectionHint);
            composite.authResult = new ConnectionResult(0, null);
            CompositeClient.reconcileResults(composite);
        } finally {
            composite.lock.unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        composite.lock.lock();
        try {
            composite.authResult = result;
            CompositeClient.reconcileResults(composite);
        } finally {
            composite.lock.unlock();
        }
    }
}
