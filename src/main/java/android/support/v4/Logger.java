/*
 * A thin wrapper over android.util.Log: debug writes through the shared instance under the
 * caller's tag, while the static log writes under TAG with the module number as prefix.
 */
package android.support.v4;

import android.util.Log;

/**
 * Writes messages to the Android log: per module at a given priority, or debug lines by tag.
 */
public class Logger {
    public static final String TAG = "Logger";
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Logs message under the module's number at priority (Log.VERBOSE to Log.ASSERT); report asks
     * for no more than the log line here.
     */
    public static void log(int module, int priority, String message, boolean report) {
        // For example, module 3 with message "start" at Log.INFO writes "3: start" under tag
        // "Logger"; report is never read.
        Log.println(priority, TAG, module + ": " + message);
    }
}
