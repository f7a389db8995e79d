/*
 * A media source that publishes timelines to SourceInfoRefreshListener and hands out periods:
 * createPeriod builds one for a MediaPeriodId at a start position in microseconds, and
 * releasePeriod takes it back.
 */
package android.support.v4;

import java.io.IOException;

/**
 * A source of media that the player reads in periods.
 */
public interface MediaSource {
    /** Told of each timeline that a source publishes. */
    interface SourceInfoRefreshListener {
        void onSourceInfoRefreshed(MediaSource source, SinglePeriodTimeline timeline, Object manifest);
    }

    /** Names a period of a source. */
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    Object getTag();

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    /**
     * Lets a caller surface a failed source-info refresh as an IOException.
     */
    void maybeThrowSourceInfoRefreshError() throws IOException;
}
