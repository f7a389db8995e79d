/*
 * Writes one error-level log line naming the thread, with the throwable's stack trace attached.
 */
package android.support.v4;

import android.util.Log;

/**
 * Logs failures with the thread they happened on.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void report(Throwable error, String thread) {
        Log.e(TAG, "Failure on " + thread, error);
    }
}
