package android.support.v4;

/**
 * The player whose tasks change the track selection in its state.
 */
public class ah {
    public final xh state;

    public ah(xh state) {
        this.state = state;
    }

    /** A task of the player, of a type; applyOverride does its work. */
    public abstract class oo000 {
        public final int trackType;
        public final boolean ignoreChange;

        public oo000(int trackType, boolean ignoreChange) {
            this.trackType = trackType;
            this.ignoreChange = ignoreChange;
        }

        public abstract void applyOverride();
    }
}
