package android.support.v4;

import java.util.ArrayList;

/**
 * A JSON array.
 */
public final class gq0 extends jq0 {
    public final ArrayList<jq0> oOo00oo0 = new ArrayList<>();

    public void oOO0ooOO(String value) {
        oOo00oo0.add(JsonPrimitive.of(value));
    }
}
