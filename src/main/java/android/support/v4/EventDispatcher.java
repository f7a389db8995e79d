/*
 * Binds a listener list to one period id, so callers report a release without passing the id;
 * mediaPeriodReleased calls every listener in list order.
 */
package android.support.v4;

import java.util.List;

/**
 * Tells a source's event listeners what happens to one of its periods.
 */
public final class EventDispatcher {
    /** Told of period events. */
    public interface Listener {
        void onMediaPeriodReleased(MediaSource.MediaPeriodId id);
    }

    public final List<Listener> listeners;
    public final MediaSource.MediaPeriodId mediaPeriodId;

    public EventDispatcher(List<Listener> listeners, MediaSource.MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void mediaPeriodReleased() {
        // The list reference is stored as given, so later changes the caller makes to it are seen
        // by later dispatches.
        for (Listener listener : this.listeners) {
            listener.onMediaPeriodReleased(this.mediaPeriodId);
        }
    }
}
