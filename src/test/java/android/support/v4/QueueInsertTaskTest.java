/*
 * Checks that QueueInsertTask puts its request on the queue, and that when the running thread is
 * already interrupted it leaves the queue empty and keeps the interrupt flag set.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueueInsertTaskTest {
    @Test
    public void queuesTheRequestUnlessInterrupted() {
        RequestQueue queue = new RequestQueue();
        Request request = new StringRequest(0, "http://host/", null, null);
        new QueueInsertTask(queue, request).run();
        assertEquals(request, queue.queue.poll());
        Thread.currentThread().interrupt();
        new QueueInsertTask(queue, request).run();
        // Thread.interrupted() reads and also clears the flag, so the thread is not left
        // interrupted.
        assertTrue(Thread.interrupted());
        assertTrue(queue.queue.isEmpty());
    }
}
