/*
 * Sorts the player's track groups by kind and lists its periods, keeping the current choice of
 * each as an index or id that starts at -1. The selector and listener are fixed at construction.
 */
package android.support.v4;

import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's track info: the video, audio and text groups and the periods, what is selected of
 * each, and the selector that the selections are set on.
 */
public class TrackInfo {
    public final List<TrackGroup> videoGroups = new ArrayList<>();
    public final List<TrackGroup> audioGroups = new ArrayList<>();
    public final List<TrackGroup> textGroups = new ArrayList<>();
    /**
     * The list objects are final, so only their contents can change.
     */
    public final List<Period> periods = new ArrayList<>();
    public final DefaultTrackSelector trackSelector;
    public final Listener listener;
    /**
     * These indices start at -1, the same as activePeriodId, before any selection is made.
     */
    public int audioIndex = -1;
    public int textIndex = -1;
    public int periodIndex = -1;
    /** The id of the selected period; -1 while none is. */
    public int activePeriodId = -1;

    public TrackInfo(DefaultTrackSelector trackSelector, Listener listener) {
        this.trackSelector = trackSelector;
        this.listener = listener;
    }

    /** Told when the selected period changes. */
    public interface Listener {
        void notifyChanged();

        /**
         * Takes a source and an index, the two values a Period carries besides its id.
         */
        void onPeriodChanged(int source, int index);
    }

    /** A period: its id, its source and its index there (-1 for none). */
    public static final class Period {
        public final int id;
        public final int source;
        public final int index;

        public Period(int id, int source, int index) {
            this.id = id;
            this.source = source;
            this.index = index;
        }
    }
}
