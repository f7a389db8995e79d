/*
 * AsyncTask that hands its String result to a queue so the queue can start its next task.
 */
package android.support.v4;

import android.os.AsyncTask;

public abstract class ResultTask extends AsyncTask {
    public final TaskParams params;
    public TaskCallback listener;

    public interface TaskCallback {
    }

    public interface TaskParams {
    }

    public ResultTask(TaskParams params) {
        this.params = params;
    }

    @Override
    public void onPostExecute(Object result) {
        // The background result must be a String or null, or this cast throws.
        deliverResult((String) result);
    }

    public void deliverResult(String result) {
        TaskCallback taskCallback = this.listener;
        // With no listener, the result is dropped.
        if (taskCallback != null) {
            // Let the queue move on to its next task
            ResultTaskQueue queue = (ResultTaskQueue) taskCallback;
            // Clearing currentTask first lets runNext treat the queue as idle.
            queue.currentTask = null;
            queue.runNext();
        }
    }
}
