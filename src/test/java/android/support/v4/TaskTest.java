/*
 * Checks two small Task helpers. AwaitListener counts its latch down on success, on failure and on
 * cancellation. IntentCallback hands the intent it was built with to its finishing callback once
 * the task completes. The anonymous task is already complete and successful, and its listener
 * methods just return it.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskTest {
    private final Task<String> task = new Task<String>() {
        public Task<String> addFailureListener(Executor e, FailureListener l) { return this; }
        public Task<String> addSuccessListener(Executor e, SuccessListener<? super String> l) { return this; }
        public boolean isComplete() { return true; }
        public String getResult() { return "done"; }
        public boolean isCanceled() { return false; }
        public Exception getException() { return null; }
    };

    @Test
    public void latchListenerOpensOnTheFirstOutcome() {
        // A separate listener for each outcome shows that each outcome on its own opens the latch.
        AwaitListener[] listeners = {new AwaitListener(null), new AwaitListener(null), new AwaitListener(null)};
        listeners[0].onSuccess("done");
        listeners[1].onFailure(new Exception());
        listeners[2].onCanceled();
        for (AwaitListener listener : listeners) {
            assertEquals(0, listener.latch.getCount());
        }
    }

    @Test
    public void intentCallbackHandsItsIntentToFinishTask() {
        Intent intent = new Intent();
        Intent[] finished = new Intent[1];
        new IntentCallback(done -> finished[0] = done, intent).onComplete(task);
        assertSame(intent, finished[0]);
    }
}
