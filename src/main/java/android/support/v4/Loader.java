/*
 * Wraps a single-thread executor whose thread has the given name, so queued work runs one task at
 * a time in submission order.
 */
package android.support.v4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs loads on its own thread.
 */
public final class Loader {
    /** Told on the loader's thread once it is released. */
    public interface ReleaseCallback {
        void onLoaderReleased();
    }

    public final ExecutorService executor;

    public Loader(String threadName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    // Runs the callback after any load that is queued, then ends the thread.
    public void release(ReleaseCallback callback) {
        // The callback is queued before shutdown because shutdown refuses new tasks; tasks already
        // queued still run, so the callback comes last. A second release is rejected by the
        // executor.
        this.executor.execute(callback::onLoaderReleased);
        this.executor.shutdown();
    }
}
