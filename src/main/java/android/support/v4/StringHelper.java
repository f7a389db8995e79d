/*
 * Thin helpers for building strings and error log lines; appendMessage writes into the builder
 * that the caller passes.
 */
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

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String text, long value) {
        // The long is written in decimal: "id=" and 42 give "id=42".
        return text + value;
    }

    /**
     * A log line for the exception: the text so far and its message.
     */
    public static String appendMessage(Throwable e, StringBuilder text) {
        // The caller's builder is changed in place, and a null message is appended as "null".
        return text.append(e.getMessage()).toString();
    }

    public static String appendErrorMessage(Throwable e, StringBuilder text) {
        return appendMessage(e, text);
    }
}
