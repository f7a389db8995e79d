package android.support.v4;

import java.util.LinkedHashMap;

/**
 * A JSON object: its members in insertion order, a null value stored as lq0.
 */
public final class mq0 extends jq0 {
    public final LinkedHashMap<String, jq0> oOO00o00 = new LinkedHashMap<>();

    public void o0O00o0o(String key, jq0 value) {
        oOO00o00.put(key, value == null ? lq0.oOO00o00 : value);
    }

    public void o0OOoOo0(String key, String value) {
        oOO00o00.put(key, JsonPrimitive.of(value));
    }

    public void oo000(String key, Number value) {
        oOO00o00.put(key, JsonPrimitive.of(value));
    }

    public void oOO0ooOO(String key, Boolean value) {
        oOO00o00.put(key, JsonPrimitive.of(value));
    }

    public jq0 OO0OO00(String key) {
        return oOO00o00.get(key);
    }

    public boolean oOoo0ooO(String key) {
        return oOO00o00.containsKey(key);
    }
}
