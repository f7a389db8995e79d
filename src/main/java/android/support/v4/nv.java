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

    /**
     * A log line for the exception: the text so far and its message.
     */
    public static String o00Oo(Throwable e, StringBuilder text) {
        return text.append(e.getMessage()).toString();
    }

    public static String oO0oO00o(Throwable e, StringBuilder text) {
        return o00Oo(e, text);
    }
}
