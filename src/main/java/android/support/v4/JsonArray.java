package android.support.v4;

import java.util.ArrayList;

/**
 * A JSON array.
 */
public final class JsonArray extends JsonElement {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    public void add(String value) {
        elements.add(JsonPrimitive.of(value));
    }
}
