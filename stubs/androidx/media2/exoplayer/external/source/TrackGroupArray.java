package androidx.media2.exoplayer.external.source;

/**
 * Stand-in for the media library's track group array: o0O0Oooo holds its groups.
 */
public final class TrackGroupArray {
    public final TrackGroup[] o0O0Oooo;

    public TrackGroupArray(TrackGroup... groups) {
        o0O0Oooo = groups;
    }
}
