package android.support.v4;

/**
 * String helpers.
 */
public final class StringHelpers {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    /**
     * A log line for the exception: the text so far and its message.
     */
    public static String appendMessage(Throwable e, StringBuilder text) {
        return text.append(e.getMessage()).toString();
    }

    public static String appendErrorMessage(Throwable e, StringBuilder text) {
        return appendMessage(e, text);
    }
}
