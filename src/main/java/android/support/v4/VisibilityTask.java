/*
 * Serializes a view-state JSON snapshot in the background and sends it to each matching ad web
 * view on the UI thread. Then it hands control back to its task queue. Deduplication relies on
 * lastSnapshot in the shared ViewState.
 */
package android.support.v4;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class VisibilityTask extends SnapshotAsyncTask {
    @Override
    public Object doInBackground(Object[] params) {
        JSONObject current = this.snapshot;
        // Nothing to send when the snapshot has not changed
        if (JsonUtils.areEqual(current, ((ViewState) this.stateHolder).lastSnapshot)) {
            return null;
        }
        ViewState viewState = (ViewState) this.stateHolder;
        JSONObject jsonSnapshot = this.snapshot;
        // Recording the snapshot means an identical one sent later returns null and is not resent.
        viewState.lastSnapshot = jsonSnapshot;
        return jsonSnapshot.toString();
    }

    @Override
    public void applyResult(String json) {
        // A null result from an unchanged snapshot skips delivery but still falls through to the
        // queue callback.
        if (!TextUtils.isEmpty(json)) {
            ViewRegistry viewRegistry = ViewRegistry.instance;
            if (viewRegistry != null) {
                for (ViewEntry entry : viewRegistry.getEntries()) {
                    // Only entries whose ad session id is in this task's set get the snapshot.
                    if (this.adSessionIds.contains(entry.adSessionId)) {
                        ViewHierarchy viewHierarchy = entry.hierarchy;
                        // Skips hierarchies stamped after this task: a task at 100 updates a
                        // hierarchy at 100 but not one at 120, so stale data never overwrites
                        // newer state.
                        if (this.timestamp >= viewHierarchy.timestamp) {
                            viewHierarchy.state = ViewHierarchy.State.AD_STATE_VISIBLE;
                            NativeBridge.instance.callMethod(viewHierarchy.getWebView(), "setNativeViewHierarchy", json);
                        }
                    }
                }
            }
        }
        // The queue advances whether or not anything was sent.
        JsonSnapshotTask.Callback callback = this.callback;
        if (callback != null) {
            SnapshotTaskQueue queue = (SnapshotTaskQueue) callback;
            queue.currentTask = null;
            queue.runNext();
        }
    }

    public VisibilityTask(JsonSnapshotTask.StateHolder stateHolder, HashSet<String> adSessionIds, JSONObject snapshot, long timestamp) {
        super(stateHolder, adSessionIds, snapshot, timestamp);
    }

    @Override
    public void onPostExecute(Object result) {
        applyResult((String) result);
    }
}
