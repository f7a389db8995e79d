/*
 * Gathers the entries of the owner's five TaskQueues queues into one new list, in order from the
 * first queue to the fifth.
 */
package android.support.v4;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class MergeItemsCallable implements Callable {
    public final PlayerEngine owner;

    public MergeItemsCallable(PlayerEngine queue) {
        owner = queue;
    }

    // Collects the entries of all queues into one list
    @Override
    public Object call() throws Exception {
        TaskQueues queues = owner.owner.queues;
        if (queues == null) {
            throw null;
        }
        // The capacity is the sum of all five sizes, so the addAll calls that follow fill the list
        // without regrowing it.
        ArrayList items = new ArrayList<>(queues.firstQueue.size() + queues.secondQueue.size() + queues.thirdQueue.size() + queues.fourthQueue.size() + queues.fifthQueue.size());
        // Order is kept: every firstQueue entry comes before any secondQueue entry, and so on
        // through fifthQueue.
        items.addAll(queues.firstQueue);
        items.addAll(queues.secondQueue);
        items.addAll(queues.thirdQueue);
        items.addAll(queues.fourthQueue);
        items.addAll(queues.fifthQueue);
        return items;
    }
}
