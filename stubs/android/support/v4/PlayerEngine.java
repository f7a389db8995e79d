package android.support.v4;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for the session player's media engine: it keeps the commands queued on it and its value.
 */
public class PlayerEngine {
    public final SessionPlayerManager owner;
    public final Queue<PlayerCommand> tasks = new ArrayDeque<>();
    public Object value;

    public PlayerEngine(SessionPlayerManager owner) {
        this.owner = owner;
    }

    public void addTask(PlayerCommand task) {
        tasks.add(task);
    }

    /** Told of the engine's events. */
    public interface EventCallback {
    }

    /** Hands an event to a callback. */
    public interface CallbackNotifier {
        void dispatch(EventCallback callback);
    }
}
