/*
 * Adds snapshot tasks to the one-at-a-time queue as their callback.
 */
package android.support.v4;

/**
 * The queue of snapshot tasks, run one at a time in the order added.
 */
public class SnapshotTaskQueue extends ResultTaskQueue implements JsonSnapshotTask.Callback {
    public void add(SnapshotAsyncTask task) {
        // start may run the task at once, so the callback is set first.
        task.callback = this;
        start(task);
    }
}
