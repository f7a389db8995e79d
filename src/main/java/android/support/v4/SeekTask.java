/*
 * Adds a seek target and a mode to a PlayerCommand, passing engine, code and waitsForEvent through
 * unchanged, with null as the last argument.
 */
package android.support.v4;

/**
 * A seek command: the position to go to and the seek mode.
 */
public class SeekTask extends PlayerCommand {
    public final long position;
    public final int mode;

    public SeekTask(PlayerEngine engine, int code, boolean waitsForEvent, long position, int mode) {
        super(engine, code, waitsForEvent, null);
        this.position = position;
        this.mode = mode;
    }
}
