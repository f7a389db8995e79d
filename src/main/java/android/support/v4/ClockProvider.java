/*
 * Groups handler creation for a looper with two long time readings, so one implementation supplies
 * all three.
 */
package android.support.v4;

import android.os.Handler;
import android.os.Looper;

/**
 * Source of time and of handlers for the player.
 */
public interface ClockProvider {
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    long elapsedRealtime();

    long uptimeMillis();
}
