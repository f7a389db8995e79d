/*
 * Checks RequestThread. A run adds one QueuedRequest to the dispatcher with the next shared
 * sequence number and with creation and update times from the current clock. Nothing is added
 * while the root ServiceRegistry is disabled. A failure during run is logged under ErrorLogger.TAG
 * rather than thrown.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class RequestThreadTest {
    @Test
    public void submitsTheNextRequestUnlessDisabledAndLogsFailures() {
        Dispatcher dispatcher = new Dispatcher();
        // The shared counter starts at 4, so the queued request gets 5.
        Dispatcher.sequence.value = 4;
        new RequestThread(dispatcher, "https://ad.example/r", null, true).run();
        QueuedRequest request = dispatcher.pending.get(0);
        assertTrue(request.id >= 0);
        assertEquals(5, request.sequence);
        assertEquals(ShadowSystem.currentTimeMillis(), request.createdAt);
        assertEquals(ShadowSystem.currentTimeMillis(), request.updatedAt);
        ServiceRegistry.root.disabled = true;
        new RequestThread(dispatcher, "https://ad.example/r", null, true).run();
        assertEquals(1, dispatcher.pending.size());
        // Re-enabled so the next run is not skipped. Its null dispatcher then raises a
        // NullPointerException, which run catches and logs.
        ServiceRegistry.root.disabled = false;
        new RequestThread(null, "https://ad.example/r", null, true).run();
        assertTrue(ShadowLog.getLogsForTag(ErrorLogger.TAG).get(0).throwable instanceof NullPointerException);
    }
}
