package android.support.v4;

/**
 * The JSON null; INSTANCE is its one instance.
 */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public String toString() {
        return "null";
    }
}
