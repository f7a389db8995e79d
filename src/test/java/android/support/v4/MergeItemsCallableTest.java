/*
 * Checks that MergeItemsCallable lists the entries of the session's five task queues in queue
 * order.
 */
package android.support.v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MergeItemsCallableTest {
    @Test
    public void listsTheEntriesOfAllQueuesEarlierFirstAndThrowsWithoutQueues() throws Exception {
        SessionPlayerManager session = new SessionPlayerManager();
        MergeItemsCallable merge = new MergeItemsCallable(session.player);
        // With no TaskQueues on the session, call throws a NullPointerException.
        assertThrows(NullPointerException.class, merge::call);
        TaskQueues queues = session.queues = new TaskQueues();
        queues.fifthQueue.add(5);
        queues.fourthQueue.add(4);
        queues.thirdQueue.add(3);
        queues.secondQueue.add(2);
        queues.firstQueue.addAll(asList(1, 11));
        // The queues are filled in reverse to show that the order comes from the queues, first to
        // fifth, not from insertion. Within the first queue, its own order is kept.
        assertEquals(asList(1, 11, 2, 3, 4, 5), merge.call());
    }
}
