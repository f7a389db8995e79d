package android.support.v4;

/**
 * The player's state: its track info.
 */
public class xh {
    public final bi trackInfo;

    public xh(bi trackInfo) {
        this.trackInfo = trackInfo;
    }
}
