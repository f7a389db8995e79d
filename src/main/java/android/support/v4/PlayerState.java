/*
 * An immutable wrapper around the player's track info.
 */
package android.support.v4;

/**
 * The player's state: its track info.
 */
public class PlayerState {
    public final TrackInfo trackInfo;

    public PlayerState(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
