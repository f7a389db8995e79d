/*
 * Runs AsyncTasks one after another: add makes the queue the task's listener before start queues
 * the task.
 */
package android.support.v4;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Runs its tasks one at a time, in the order added; a task that is done clears currentTask and
 * calls runNext.
 */
public class ResultTaskQueue implements ResultTask.TaskCallback {
    public final ArrayDeque<AsyncTask> pending = new ArrayDeque<>();
    public AsyncTask currentTask;

    public void add(ResultTask task) {
        task.listener = this;
        start(task);
    }

    /**
     * Queues task; it starts at once when no task runs.
     */
    public void start(AsyncTask task) {
        pending.add(task);
        // While a task is running, the new one waits in the queue until runNext is called again.
        if (currentTask == null) {
            runNext();
        }
    }

    public void runNext() {
        // An empty queue polls null, which leaves the queue idle so the next start runs at once.
        currentTask = pending.poll();
        if (currentTask != null) {
            currentTask.execute();
        }
    }
}
