/*
 * Exercises CompositeClient, which routes each request to the client registered under its key and
 * merges the outcomes of both clients into a single report to its ConnectionResultCallbacks. The
 * test class is itself that callback target, so every success hint or failure code lands in
 * reports in arrival order. Reports are posted to the main looper, so each check idles it first.
 * Connection events are fired by hand through the anonApi and authApi callbacks given to each
 * client.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeClientTest implements ConnectionResultCallbacks {
    final Api.ClientKey<ServiceClient> anonKey = new Api.ClientKey<>(), authKey = new Api.ClientKey<>();
    final ConnectionCallbacks anonApi = new ConnectionCallbacks(new Api<>(3), false);
    final ConnectionCallbacks authApi = new ConnectionCallbacks(new Api<>(2), false);
    /** Hints of successes, codes of failures. */
    final List<Object> reports = new ArrayList<>();

    public void onConnectionSuccess(Bundle hint) { reports.add(hint); }

    public void onConnectionFailed(ConnectionResult result) { reports.add(result.errorCode); }

    /**
     * Builds a composite whose auth map and anon map each hold one factory-made client with the
     * matching callbacks. Both clientWrapper entries map to false, and signIn may be null. Each
     * call makes a fresh lock and fresh maps, but the callbacks fields are shared between calls.
     */
    CompositeClient composite(Api.SignInOptions signIn) {
        Context context = RuntimeEnvironment.getApplication();
        Looper looper = Looper.getMainLooper();
        ActivityRecognitionClientFactory factory = new ActivityRecognitionClientFactory();
        return new CompositeClient(context, this, new ReentrantLock(), looper, null,
                Map.of(authKey, factory.createClient(context, looper, null, null, authApi, authApi)),
                Map.of(anonKey, factory.createClient(context, looper, null, null, anonApi, anonApi)),
                null, null, signIn, new ArrayList<>(List.of(authApi)), new ArrayList<>(List.of(anonApi)),
                Map.of(authApi.clientWrapper, false), Map.of(anonApi.clientWrapper, false));
    }

    /**
     * A request that does nothing when run; the tests only look at where it gets queued and at the
     * failedResult it is given.
     */
    static final class Request extends ApiRequest<Status, ServiceClient> {
        Request(Api.ClientKey<ServiceClient> key) { super(key); }

        @Override public void run(ServiceClient client) {}
    }

    @Test
    public void routesRequestsAndFailsAuthRequestsWhileSignInIsRequired() {
        Api.SignInOptions signIn = new Api.SignInOptions() {
            public void connect(ServiceClient.ConnectionProgressCallbacks callbacks) {}
            public void disconnect() {}
            public Intent getSignInIntent() { return new Intent("sign_in"); }
        };
        for (Api.SignInOptions options : Arrays.asList(signIn, null)) {
            reports.clear();
            CompositeClient composite = composite(options);
            // Before connect, executeRequest and enqueueRequest both queue the request on the
            // client its key selects and hand the same object back.
            Request auth = composite.executeRequest(new Request(authKey)), anon = composite.enqueueRequest(new Request(anonKey));
            assertEquals(List.of(auth), composite.authClient.queued);
            assertEquals(List.of(anon), composite.anonClient.queued);
            // A key registered in neither map is rejected at once.
            assertEquals("GoogleApiClient is not configured to use the API required for this call.", assertThrows(
                    IllegalArgumentException.class, () -> composite.executeRequest(new Request(new Api.ClientKey<>()))).getMessage());

            composite.connect();
            // Only the anonymous side reports, with code 4. After idling, the composite reports a
            // success with a null hint, not a failure.
            anonApi.onConnectionFailed(new ConnectionResult(4, null));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(null), reports);
            // From then on, auth requests are failed immediately with code 4 instead of being
            // queued. The status carries a pending intent only when sign-in options exist.
            Status status = composite.enqueueRequest(new Request(authKey)).failedResult;
            assertEquals(4, status.statusCode);
            assertEquals(options == null, status.pendingIntent == null);
        }
    }

    @Test
    public void connectReportsSuccessOnceAndDisconnectCancelsPending() {
        CompositeClient composite = composite(null);
        composite.connect();
        Bundle hint = new Bundle();
        hint.putString("account", "a");
        // Only the anonymous client connects here, yet that alone yields one success report
        // carrying the hint and makes the composite connected.
        anonApi.onConnected(hint);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a", ((Bundle) reports.get(0)).getString("account"));
        assertEquals(1, reports.size());
        assertTrue(composite.isConnected());

        Request pending = new Request(authKey);
        // Put straight into pendingOperations so that disconnect has something to cancel.
        composite.pendingOperations.add(pending);
        // disconnect clears both stored results and fails each pending operation with status 16.
        composite.disconnect();
        assertNull(composite.anonResult);
        assertNull(composite.authResult);
        assertEquals(16, pending.failedResult.statusCode);
        assertFalse(composite.isConnected());
    }

    @Test
    public void failureIsReportedOnceWithTheHigherRankedResult() {
        // Both halves fail, with 7 and then 8, and nothing is idled until the loop. The single
        // report for this composite carries 8, not the earlier 7.
        composite(null).connect();
        authApi.onConnectionFailed(new ConnectionResult(7, null));
        anonApi.onConnectionFailed(new ConnectionResult(8, null));
        // Two more composites, in each of which only one side fails, first the anonymous one and
        // then the auth one. Each still yields one report of 5, so a single failure is enough to
        // be reported.
        for (ConnectionCallbacks failing : List.of(anonApi, authApi)) {
            composite(null).connect();
            failing.onConnectionFailed(new ConnectionResult(5, null));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(8, 5, 5), reports);
    }
}
