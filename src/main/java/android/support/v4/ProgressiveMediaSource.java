/*
 * Media source for a single URI that creates one ProgressiveMediaPeriod per request and publishes
 * a single-period timeline built from the stored duration and flag. Each period gets its own
 * DataSource from the factory and its own DRM session, and the transfer listener set during
 * prepare is attached to each new DataSource. The source passes itself to each period as its
 * listener, and notifySourceInfoIfChanged republishes the timeline only when a value changed.
 */
package android.support.v4;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveMediaSource extends BaseSource implements ProgressiveMediaPeriod.Listener {
    public final DataSource.Factory dataSourceFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final Uri uri;
    public final String customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public final Object tag;

    /**
     * Starts at the sentinel -9223372036854775807 (Long.MIN_VALUE + 1) and then holds the last
     * published duration; transferListener stays null until prepareSourceInternal runs.
     */
    public long timeUs;
    public boolean isLive;
    public TransferListener transferListener;

    public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.timeUs = -9223372036854775807L;
        this.tag = tag;
    }

    public void notifySourceInfoIfChanged(long timeUs, boolean isSeekable) {
        // The sentinel means no new duration, so the stored one is kept; e.g. with 5000000 stored
        // and isLive false, a call with (sentinel, false) matches and publishes nothing, while
        // (6000000, false) republishes.
        if (timeUs == -9223372036854775807L) {
            timeUs = this.timeUs;
        }
        if (this.timeUs == timeUs && this.isLive == isSeekable) {
            return;
        }
        refreshSourceInfo(timeUs, isSeekable);
    }

    @Override
    public Object getTag() {
        return this.tag;
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        DataSource dataSource = this.dataSourceFactory.createDataSource();
        // Before prepareSourceInternal has run this is null and the DataSource gets no listener.
        TransferListener listener = this.transferListener;
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return new ProgressiveMediaPeriod(this.uri, dataSource, this.drmSessionManager.createSession(), this.loadErrorHandlingPolicy, createEventDispatcher(id), this, allocator, this.customCacheKey, this.continueLoadingCheckIntervalBytes);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ProgressiveMediaPeriod progressiveMediaPeriod = (ProgressiveMediaPeriod) mediaPeriod;
        // Sample queues are pre-released only for prepared periods; afterwards the handler is
        // cleared of all pending callbacks and messages and the callback is nulled, so no queued
        // work reaches the released period.
        if (progressiveMediaPeriod.prepared) {
            for (SampleQueue sampleQueue : progressiveMediaPeriod.sampleQueues) {
                sampleQueue.preRelease();
            }
        }
        progressiveMediaPeriod.loader.release(progressiveMediaPeriod);
        progressiveMediaPeriod.handler.removeCallbacksAndMessages(null);
        progressiveMediaPeriod.callback = null;
        progressiveMediaPeriod.released = true;
        progressiveMediaPeriod.eventDispatcher.mediaPeriodReleased();
    }

    @Override
    public void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        refreshSourceInfo(this.timeUs, this.isLive);
    }

    public final void refreshSourceInfo(long durationUs, boolean isLive) {
        this.timeUs = durationUs;
        this.isLive = isLive;
        // Both duration slots take timeUs, the two offsets are 0, the stored flag follows, and the
        // next flag is false.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(-9223372036854775807L, -9223372036854775807L, this.timeUs, this.timeUs, 0L, 0L, this.isLive, false, this.tag);
        publishSourceInfo(timeline, null);
    }

    @Override
    public void releaseSourceInternal() {
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
    }
}
