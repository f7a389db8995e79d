/*
 * Receives one client's connection outcome for a CompositeClient. Under the composite's lock, it
 * merges any hint, records the result in the slot that store picks, and asks the composite to
 * reconcile both clients' results. AuthCallbacks reuses this flow and overrides only store.
 */
package android.support.v4;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Hands the anonymous client's outcome to the composite, which reconciles it with the other. */
public class AnonCallbacks implements ConnectionResultCallbacks {
    public final CompositeClient composite;

    /** The second argument is not read. */
    public AnonCallbacks(CompositeClient composite, Object unused) {
        this.composite = composite;
    }

    @Override
    public void onConnectionSuccess(Bundle connectionHint) {
        composite.lock.lock();
        try {
            addHint(composite, connectionHint);
            // Success is recorded as a ConnectionResult with code 0 and no resolution, so
            // reconcileResults sees both outcomes in the same form.
            store(new ConnectionResult(0, null));
            CompositeClient.reconcileResults(composite);
        } finally {
            composite.lock.unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        composite.lock.lock();
        try {
            store(result);
            CompositeClient.reconcileResults(composite);
        } finally {
            composite.lock.unlock();
        }
    }

    /** Keeps the result as the anonymous client's. */
    void store(ConnectionResult result) {
        composite.anonResult = result;
    }

    /** Merges a client's hint into the composite's. */
    static void addHint(CompositeClient composite, Bundle hint) {
        // The first hint becomes the composite's Bundle itself, and later hints are copied into
        // it. A null hint adds nothing.
        if (composite.connectionHint == null) {
            composite.connectionHint = hint;
        } else if (hint != null) {
            composite.connectionHint.putAll(hint);
        }
    }
}
