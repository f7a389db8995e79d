/*
 * Holds the result of the last track selection: MappedTrackInfo keeps one TrackGroupArray per
 * renderer, at the renderer's index.
 */
package android.support.v4;

import androidx.media2.exoplayer.external.source.TrackGroupArray;

/**
 * A track selector that maps the tracks to the renderers; currentMappedTrackInfo is the mapped track info of the
 * last selection.
 */
public class MappingTrackSelector {
    public MappedTrackInfo currentMappedTrackInfo;

    /** The track groups mapped to each renderer, by renderer index. */
    public static final class MappedTrackInfo {
        public final TrackGroupArray[] trackGroups;

        public MappedTrackInfo(TrackGroupArray... trackGroups) {
            // The varargs array is stored as given, so a caller who passes an explicit array
            // shares it.
            this.trackGroups = trackGroups;
        }
    }
}
