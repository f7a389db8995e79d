/*
 * Implements JsonSnapshotTask.StateHolder with a single mutable JSONObject field.
 */
package android.support.v4;

import org.json.JSONObject;

/**
 * The snapshot last sent to the ad sessions.
 */
public class ViewState implements JsonSnapshotTask.StateHolder {
    public JSONObject lastSnapshot;
}
