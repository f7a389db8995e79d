package android.support.v4;

/**
 * Starts the text of a log message.
 */
public final class y41 {
    public static StringBuilder oOO00o00() {
        return new StringBuilder();
    }
}
