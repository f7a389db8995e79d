package android.support.v4;

/**
 * String building helpers.
 */
public final class StringHelper {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
