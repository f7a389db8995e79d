package androidx.media2.exoplayer.external.source;

/**
 * Stand-in for the media library's track group array: groups holds its groups.
 */
public final class TrackGroupArray {
    public final TrackGroup[] groups;

    /**
     * Equality is by identity here, unlike the library's content-based equals.
     */
    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
    }
}
