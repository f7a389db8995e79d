/*
 * Holds the player state that track tasks act on. TrackTask is an inner class, so each task is
 * bound to the TrackPlayer that made it and can reach its state.
 */
package android.support.v4;

/**
 * The player whose tasks change the track selection in its state.
 */
public class TrackPlayer {
    public final PlayerState state;

    public TrackPlayer(PlayerState state) {
        this.state = state;
    }

    /** A task of the player, of a type; applyOverride does its work. */
    public abstract class TrackTask {
        public final int trackType;
        public final boolean ignoreChange;

        public TrackTask(int trackType, boolean ignoreChange) {
            this.trackType = trackType;
            this.ignoreChange = ignoreChange;
        }

        /**
         * Subclasses do the task's work here, with trackType and ignoreChange as given at
         * construction.
         */
        public abstract void applyOverride();
    }
}
