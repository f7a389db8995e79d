package android.support.v4;

/**
 * A period of a media source, read by the player.
 */
public interface MediaPeriod {
    /** Told when the period is prepared. */
    interface Callback {
    }
}
