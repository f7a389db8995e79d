/*
 * Hands out an empty StringBuilder for composing a log line.
 */
package android.support.v4;

/**
 * Starts the text of a log message.
 */
public final class LogMessage {
    public static StringBuilder newMessage() {
        return new StringBuilder();
    }
}
