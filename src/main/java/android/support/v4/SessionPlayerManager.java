/*
 * Implements a SessionPlayer that adds items to its playlist under a lock, records a pending
 * future for each command sent to its PlayerEngine, and passes notifications to every registered
 * callback. Pending commands queue in arrival order with their codes, to be matched against the
 * completions the engine reports.
 */
package android.support.v4;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The session player: queues its commands on its engine, keeps a future pending for each, and tells
 * its callbacks what happens.
 */
public class SessionPlayerManager extends SessionPlayer {
    /** The seek modes (previous sync, next sync, closest sync, closest) and the engine's mode for each. */
    public static final Map<Integer, Integer> modeMap = new HashMap<>();

    static {
        // Each of the four modes maps to the same number, so a session seek mode passes to the
        // engine unchanged; mode 2, for example, stays 2.
        for (int mode = 0; mode < 4; mode++) {
            modeMap.put(mode, mode);
        }
    }

    /**
     * Guards playlist; createMediaItemFuture adds to the playlist only while holding this lock.
     */
    public final Object lock = new Object();
    public final PlayerEngine player = new PlayerEngine(this);
    /**
     * An ArrayDeque, so commands leave in the order addPendingCommand added them.
     */
    public final Queue<PendingCommand> pendingCommands = new ArrayDeque<>();
    /**
     * Copy-on-write, so notifyCallbacks loops over a snapshot, and callbacks added or removed
     * meanwhile do not disturb the loop.
     */
    public final List<SessionPlayer.PlayerCallback> callbacks = new CopyOnWriteArrayList<>();
    public final List<MediaItem> playlist = new ArrayList<>();
    /** The engine's queues; null until it has them. */
    public TaskQueues queues;

    /** Registers the future that completes when the engine reports the command of this code done. */
    public void addPendingCommand(int code, PlayerFuture<?> future, PlayerCommand command) {
        pendingCommands.add(new PendingCommand(code, future, command));
    }

    /** Adds the item to the playlist and gives the future of that. */
    public PlayerFuture<SessionPlayer.PlayerResult> createMediaItemFuture(MediaItem item) {
        PlayerFuture<SessionPlayer.PlayerResult> future = new PlayerFuture<>();
        synchronized (lock) {
            playlist.add(item);
        }
        // The future completes at once with a default PlayerResult, after the item is already in
        // the playlist.
        future.complete(new SessionPlayer.PlayerResult());
        return future;
    }

    /** Hands each callback to the notifier. */
    public void notifyCallbacks(MediaItemChangeListener notifier) {
        for (SessionPlayer.PlayerCallback callback : callbacks) {
            // The notifier decides what each callback is told; this loop only supplies every
            // registered callback in turn.
            notifier.notifyMediaItemChanged(callback);
        }
    }

    /** Tells one callback of the player about an item. */
    public interface MediaItemChangeListener {
        void notifyMediaItemChanged(SessionPlayer.PlayerCallback callback);
    }

    /** A callback that is also told of the events of an item. */
    public static class ItemEventCallback extends SessionPlayer.PlayerCallback {
        public void onItemEvent(SessionPlayerManager player, MediaItem item, ItemEvent event) {
        }
    }

    /** The player's callback on its engine. */
    public static class CallbackOwner implements PlayerEngine.EventCallback {
        public final SessionPlayerManager player;

        public CallbackOwner(SessionPlayerManager player) {
            this.player = player;
        }
    }

    /** A command's code, its future, and the command itself. */
    public static final class PendingCommand {
        public final int code;
        public final PlayerFuture<?> future;
        public final PlayerCommand command;

        /**
         * Package-private: entries are made through addPendingCommand.
         */
        PendingCommand(int code, PlayerFuture<?> future, PlayerCommand command) {
            this.code = code;
            this.future = future;
            this.command = command;
        }
    }

    /** A task of the player, run on the executor; createTasks gives its futures. */
    public abstract static class BaseTask<T> {
        /**
         * executor and failOnError are kept for subclasses, which build their futures in
         * createTasks.
         */
        public final Executor executor;
        public final boolean failOnError;

        public BaseTask(Executor executor, boolean failOnError) {
            this.executor = executor;
            this.failOnError = failOnError;
        }

        public abstract List<PlayerFuture<T>> createTasks();
    }
}
