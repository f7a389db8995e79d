/*
 * Carries a snapshot, its timestamp, the target ad session ids and shared state into background
 * work. Subclasses implement applyResult, and the queue assigns callback before the task starts.
 */
package android.support.v4;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A snapshot task: works out in the background what to send of its snapshot, then applyResult
 * hands that to the ad sessions in adSessionIds and tells callback, its queue, that it is done.
 */
public abstract class SnapshotAsyncTask extends AsyncTask {
    public final JsonSnapshotTask.StateHolder stateHolder;
    public final HashSet<String> adSessionIds;
    public final JSONObject snapshot;
    public final long timestamp;
    /**
     * Not final, because SnapshotTaskQueue.add sets it just before start can execute the task.
     */
    public JsonSnapshotTask.Callback callback;

    public SnapshotAsyncTask(JsonSnapshotTask.StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject snapshot, long timestamp) {
        this.stateHolder = stateHolder;
        this.adSessionIds = adSessionIds;
        this.snapshot = snapshot;
        this.timestamp = timestamp;
    }

    public abstract void applyResult(String result);
}
