package android.support.v4;

/**
 * A JSON string, number or boolean.
 */
public final class JsonPrimitive extends jq0 {
    public final Object value;

    public JsonPrimitive(Object value) {
        this.value = value;
    }

    /**
     * The node for value, lq0 for null.
     */
    public static jq0 of(Object value) {
        return value == null ? lq0.oOO00o00 : new JsonPrimitive(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
