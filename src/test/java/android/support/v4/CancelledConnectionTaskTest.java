/*
 * Checks that a cancelled connection attempt passes error code 16 to the client's failure callback
 * while the client's lock is held. It also checks that after a disconnect, a delivery tied to the
 * earlier state reaches no callback.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;

public class CancelledConnectionTaskTest {
    @Test
    public void cancelledResultReachesTheFailureHandlerUnderTheLock() {
        // The same lock goes into the client, so the callback can ask whether the current thread
        // holds it.
        ReentrantLock lock = new ReentrantLock();
        List<Object> failures = new ArrayList<>();
        ApiClientImpl client = new ApiClientImpl(null, null, lock, null, null, Collections.emptyMap(), null,
                Collections.emptyMap(), null, new ArrayList<>(), new ConnectionResultCallbacks() {
                    public void onConnectionSuccess(Bundle hint) {}
                    // Each failure appends two values, the error code and whether the lock is
                    // held, so one call adds two list entries.
                    public void onConnectionFailed(ConnectionResult r) { failures.addAll(List.of(r.errorCode, lock.isHeldByCurrentThread())); }
                });
        client.state.waiting = 1; // one client is connecting
        // The progress callback hands the failure on through ConnectionFailedNotifier.
        ApiClientState earlier = client.state;
        new CancelledConnectionTask(earlier, new ClientHolder(client, earlier)).run(client);
        // The callback ran once for the cancelled attempt, with code 16, while the lock was held.
        assertEquals(List.of(16, true), failures);
        // After a disconnect a delivery made for the earlier attempt is dropped.
        earlier.waiting = 1;
        client.disconnect();
        new CancelledConnectionTask(earlier, new ClientHolder(client, earlier)).run(client);
        // Still two entries: the second run made no callback.
        assertEquals(2, failures.size());
    }
}
