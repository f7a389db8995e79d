/*
 * Holds per-format entries in a mutable map keyed by format name.
 */
package android.support.v4;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad configuration: its entries by format name, such as "VIDEO".
 */
public class AdConfiguration {
    public final Map<String, Object> formats = new HashMap<>();
}
