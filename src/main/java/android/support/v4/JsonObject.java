package android.support.v4;

import java.util.LinkedHashMap;

/**
 * A JSON object: its members in insertion order, a null value stored as JsonNull.
 */
public final class JsonObject extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    public void add(String key, JsonElement value) {
        members.put(key, value == null ? JsonNull.INSTANCE : value);
    }

    public void addProperty(String key, String value) {
        members.put(key, JsonPrimitive.of(value));
    }

    public void addProperty(String key, Number value) {
        members.put(key, JsonPrimitive.of(value));
    }

    public void addProperty(String key, Boolean value) {
        members.put(key, JsonPrimitive.of(value));
    }

    public JsonElement get(String key) {
        return members.get(key);
    }

    public boolean has(String key) {
        return members.containsKey(key);
    }
}
