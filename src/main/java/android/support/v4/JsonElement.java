package android.support.v4;

/**
 * A JSON tree node: an object (JsonObject), an array (JsonArray), a primitive (JsonPrimitive) or
 * null (JsonNull).
 */
public abstract class JsonElement {

    /**
     * This node as an object; any other node throws IllegalStateException.
     */
    public JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }
}
