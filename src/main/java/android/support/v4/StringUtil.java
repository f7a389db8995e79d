package android.support.v4;

/**
 * String helpers.
 */
public final class StringUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
