/*
 * Compares JSON trees by structure. areEqual checks that the key counts match and that every key
 * of the first object has an equal value in the second. valuesEqual recurses into nested objects,
 * walks arrays element by element, and falls back to equals for other values.
 */
package android.support.v4;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON comparison.
 */
public final class JsonUtils {
    /**
     * Whether both are null, or hold equal values under the same keys, in any order.
     */
    public static boolean areEqual(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        // Once the sizes match, finding every key of first in second proves the key sets are the
        // same, so no reverse pass is needed.
        if (first.length() != second.length()) {
            return false;
        }
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!second.has(key) || !valuesEqual(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }

    static boolean valuesEqual(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return areEqual((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray firstArray = (JSONArray) first;
            JSONArray secondArray = (JSONArray) second;
            if (firstArray.length() != secondArray.length()) {
                return false;
            }
            for (int i = 0; i < firstArray.length(); i++) {
                if (!valuesEqual(firstArray.opt(i), secondArray.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Mixed kinds end here, so an Integer 1 and a Long 1 compare unequal through equals.
        return first == null ? second == null : first.equals(second);
    }
}
