package android.support.v4;

/**
 * String helpers.
 */
public final class nv {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String o0O00o0o(String text, long value) {
        return text + value;
    }
}
