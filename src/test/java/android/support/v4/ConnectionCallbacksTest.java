/*
 * Checks that ConnectionCallbacks forwards each connection event to the ConnectionFailureCallback
 * in its client field, adding its own Api and optional flag to failures. Every event must fail
 * with a NullPointerException while no client is set.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ConnectionCallbacksTest {
    final Api<?> api = new Api<>(1);
    /**
     * The true flag here is what reaches onConnectionFailed as optional.
     */
    final ConnectionCallbacks callbacks = new ConnectionCallbacks(api, true);
    final ConnectionResult result = new ConnectionResult(7, null);

    @Test
    public void relaysToTheAttachedCallback() {
        List<Object> seen = new ArrayList<>();
        callbacks.client = new ConnectionFailureCallback() {
            public void onConnected(Bundle data) { seen.add("connected"); }
            public void onConnectionSuspended(int cause) { seen.add(cause); }
            public void onConnectionFailed(ConnectionResult r, Api<?> a, boolean optional) { seen.addAll(List.of(r, a, optional)); }
        };
        callbacks.onConnected(null);
        callbacks.onConnectionFailed(result);
        callbacks.onConnectionSuspended(2);
        // Events arrive in call order, and the failure expands to the result, the api and the
        // flag.
        assertEquals(List.of("connected", result, api, true, 2), seen);
    }

    @Test
    public void eachCallbackThrowsWithNoneAttached() {
        for (ThrowingRunnable call : new ThrowingRunnable[] {() -> callbacks.onConnected(null),
                () -> callbacks.onConnectionFailed(result), () -> callbacks.onConnectionSuspended(1)}) {
            // All three callbacks throw with the same message, so no event passes silently before
            // a client is attached.
            assertEquals("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.",
                    assertThrows(NullPointerException.class, call).getMessage());
        }
    }
}
