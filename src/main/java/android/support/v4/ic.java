package android.support.v4;

import androidx.media2.exoplayer.external.source.TrackGroupArray;

/**
 * A track selector that maps the tracks to the renderers; o0O0Oooo is the mapped track info of the
 * last selection.
 */
public class ic {
    public oOO00o00 o0O0Oooo;

    /** The track groups mapped to each renderer, by renderer index. */
    public static final class oOO00o00 {
        public final TrackGroupArray[] trackGroups;

        public oOO00o00(TrackGroupArray... trackGroups) {
            this.trackGroups = trackGroups;
        }
    }
}
