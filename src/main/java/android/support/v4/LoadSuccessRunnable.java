/*
 * Reports a finished ad load to the listener's callback, passing the placement id with null as the
 * second argument; run reads no other field.
 */
package android.support.v4;

/**
 * Tells the listener's callback that the placement's ad is loaded.
 */
public class LoadSuccessRunnable implements Runnable {
    public final AdLoadCallback listener;
    public final String placementId;
    public final Placement placement;
    public final Advertisement advertisement;

    public LoadSuccessRunnable(AdLoadCallback listener, String placementId, Placement placement, Advertisement advertisement) {
        this.listener = listener;
        this.placementId = placementId;
        this.placement = placement;
        this.advertisement = advertisement;
    }

    @Override
    public void run() {
        listener.callback.onResult(placementId, null);
    }
}
