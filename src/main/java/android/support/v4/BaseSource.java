/*
 * prepareSource stores the refresh listener before it calls the subclass's prepareSourceInternal,
 * so a timeline published during preparation already has a listener to go to. publishSourceInfo
 * passes this source, the timeline and the manifest to that listener, and throws
 * NullPointerException if prepareSource has not run. Every EventDispatcher is given the same
 * eventListeners list.
 */
package android.support.v4;

import java.util.ArrayList;

/**
 * Base of the media sources: prepare hands the transfer listener on, and each published timeline
 * goes to the listener that prepared the source.
 */
public abstract class BaseSource implements MediaSource {
    public final ArrayList<EventDispatcher.Listener> eventListeners = new ArrayList<>();
    public SourceInfoRefreshListener sourceInfoListener;

    public final void prepareSource(SourceInfoRefreshListener listener, TransferListener transferListener) {
        this.sourceInfoListener = listener;
        prepareSourceInternal(transferListener);
    }

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract void releaseSourceInternal();

    public final void publishSourceInfo(SinglePeriodTimeline timeline, Object manifest) {
        this.sourceInfoListener.onSourceInfoRefreshed(this, timeline, manifest);
    }

    public final EventDispatcher createEventDispatcher(MediaPeriodId id) {
        return new EventDispatcher(this.eventListeners, id);
    }
}
