/*
 * Checks that WorkerRunnable passes a worker's work future on to the future it was given. A worker
 * returning an immediate "done" yields "done". A worker that throws fails the given future with
 * that same throwable as the cause.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkerRunnableTest {
    /**
     * Puts a fresh WorkSpec and the given worker into a new wrapper, runs the runnable on the
     * calling thread and returns the future it completes.
     */
    private static SettableFuture<Object> start(WorkerWrapper.ListenableWorker worker) {
        WorkerWrapper wrapper = new WorkerWrapper();
        wrapper.workSpec = new WorkerWrapper.WorkSpec();
        wrapper.worker = worker;
        SettableFuture<Object> future = SettableFuture.create();
        new WorkerRunnable(wrapper, future).run();
        return future;
    }

    @Test
    public void handsOnTheWorkFutureOrTheFailure() throws Exception {
        assertEquals("done", start(() -> Futures.immediateFuture("done")).get());
        Error failure = new Error();
        SettableFuture<Object> failed = start(() -> {
            throw failure;
        });
        assertSame(failure, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
