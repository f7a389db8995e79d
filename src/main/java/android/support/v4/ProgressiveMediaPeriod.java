/*
 * Holds what a progressive-stream period needs in order to load: the source URI, data source, DRM
 * session, error policy, event dispatcher, listener and allocator, plus a Loader and a Handler
 * that it creates itself. Its one behaviour is the loader's release callback, which releases the
 * DRM session after the loader has finished.
 */
package android.support.v4;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * A period of a progressive stream, read through its own data source on its loader's thread.
 */
public final class ProgressiveMediaPeriod implements MediaPeriod, Loader.ReleaseCallback {
    /** Told when the period learns the stream's duration and whether it can seek. */
    public interface Listener {
        void notifySourceInfoIfChanged(long durationUs, boolean isSeekable);
    }

    public final Uri uri;
    public final DataSource dataSource;
    public final DrmSession drmSession;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final EventDispatcher eventDispatcher;
    public final Listener listener;
    public final Allocator allocator;
    public final String customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public final Loader loader = new Loader("Loader:ProgressiveMediaPeriod");
    /**
     * The handler is bound to the looper of the thread that constructs the period, so the period
     * must be built on a thread that has a looper.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * Starts as an empty array rather than null, so code that loops over the queues needs no null
     * check.
     */
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public MediaPeriod.Callback callback;
    public boolean prepared;
    public boolean released;

    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, DrmSession drmSession, LoadErrorHandlingPolicy loadErrorHandlingPolicy, EventDispatcher eventDispatcher, Listener listener, Allocator allocator, String customCacheKey, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.drmSession = drmSession;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    // Once loading has stopped, the period's DRM session is let go.
    @Override
    public void onLoaderReleased() {
        this.drmSession.release();
    }
}
