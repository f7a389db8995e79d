package androidx.media2.exoplayer.external.source;

/**
 * Stand-in for the media library's track group: length is its number of tracks.
 */
public final class TrackGroup {
    public final int length;

    /**
     * Takes a bare count; the library's takes formats and counts them.
     */
    public TrackGroup(int length) {
        this.length = length;
    }
}
