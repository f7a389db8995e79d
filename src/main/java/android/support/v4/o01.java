package android.support.v4;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad configuration: its entries by format name, such as "VIDEO".
 */
public class o01 {
    public final Map<String, Object> oOO0ooOO = new HashMap<>();
}
