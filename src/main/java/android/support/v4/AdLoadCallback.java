/*
 * Pairs an app callback with the executor it runs on, so results reach the app on a thread of the
 * app's choosing.
 */
package android.support.v4;

import java.util.concurrent.Executor;

/**
 * Tells callback, on executor, how the load of a placement ended; with no callback nobody is told.
 */
public class AdLoadCallback {
    public final Callback callback;
    public final Executor executor;

    public AdLoadCallback(Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /** The app's side of a load: error is null when the ad is loaded. */
    public interface Callback {
        void onResult(String placementId, AdError error);
    }

    public void onFailure(AdError error, String placementId, String message) {
        // When callback is null, the executor is never touched, so both may be null, as
        // AdManager.submit passes them. The message argument is not forwarded.
        if (callback != null) {
            executor.execute(() -> callback.onResult(placementId, error));
        }
    }
}
