package androidx.media2.exoplayer.external.source;

/**
 * Stand-in for the media library's track group: oOo00oo0 is its number of tracks.
 */
public final class TrackGroup {
    public final int oOo00oo0;

    public TrackGroup(int length) {
        oOo00oo0 = length;
    }
}
