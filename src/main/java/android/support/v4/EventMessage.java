/*
 * Holds a JSONObject payload in a final field; the object itself stays mutable.
 */
package android.support.v4;

import org.json.JSONObject;

/**
 * An event message and its JSON payload.
 */
public class EventMessage {
    public final JSONObject payload;

    public EventMessage(JSONObject payload) {
        this.payload = payload;
    }
}
