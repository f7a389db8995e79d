/*
 * An immutable engine command that pairs the engine with its code, its flag for waiting on an
 * engine event, and its request.
 */
package android.support.v4;

/**
 * A command queued on the engine: its code, whether it waits for the engine's event to complete, and
 * the request that it carries.
 */
public class PlayerCommand {
    public final PlayerEngine engine;
    public final int code;
    public final boolean waitsForEvent;
    public final PlayerRequest request;

    public PlayerCommand(PlayerEngine engine, int code, boolean waitsForEvent, PlayerRequest request) {
        this.engine = engine;
        this.code = code;
        this.waitsForEvent = waitsForEvent;
        this.request = request;
    }
}
