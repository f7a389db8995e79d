/*
 * Implements ClockProvider with the platform clocks. elapsedRealtime counts since boot including
 * deep sleep, while uptimeMillis pauses during deep sleep. createHandler wraps a Handler bound to
 * the given looper and callback.
 */
package android.support.v4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class DefaultClock implements ClockProvider {
    @Override // android.support.v4.ClockProvider
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override // android.support.v4.ClockProvider
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override // android.support.v4.ClockProvider
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
