package android.support.v4;

/**
 * A JSON string, number or boolean.
 */
public final class JsonPrimitive extends JsonElement {
    public final Object value;

    public JsonPrimitive(Object value) {
        this.value = value;
    }

    /**
     * The node for value, JsonNull for null.
     */
    public static JsonElement of(Object value) {
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
