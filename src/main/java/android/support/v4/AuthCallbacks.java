/*
 * Same flow as AnonCallbacks; only store differs, writing the outcome to authResult instead of
 * anonResult.
 */
package android.support.v4;

import com.google.android.gms.common.ConnectionResult;

/** Hands the authenticated client's outcome to the composite, which reconciles it with the other. */
public final class AuthCallbacks extends AnonCallbacks {

    public AuthCallbacks(CompositeClient composite, Object unused) {
        super(composite, unused);
    }

    @Override
    void store(ConnectionResult result) {
        composite.authResult = result;
    }
}
