/*
 * Turns one player command into a single pending future: it looks up a mode for the command code,
 * queues a SeekTask at the stored position on the session's engine, and registers the future
 * against that task.
 */
package android.support.v4;

import androidx.media2.common.SessionPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PlayerCommandTask extends SessionPlayerManager.BaseTask<SessionPlayer.PlayerResult> {
    public final int commandCode;
    public final long position;
    public final SessionPlayerManager session;

    public PlayerCommandTask(SessionPlayerManager sessionHost, Executor executor, boolean failOnError, int commandCode, long position) {
        super(executor, failOnError);
        this.session = sessionHost;
        this.commandCode = commandCode;
        this.position = position;
    }

    @Override
    public List<PlayerFuture<SessionPlayer.PlayerResult>> createTasks() {
        ArrayList<PlayerFuture<SessionPlayer.PlayerResult>> futures = new ArrayList<>();
        PlayerFuture<SessionPlayer.PlayerResult> playerFuture = new PlayerFuture<>();
        // Command codes missing from modeMap fall back to mode 1, so a code with no entry produces
        // a SeekTask with this position and mode 1.
        int mode = SessionPlayerManager.modeMap.containsKey(Integer.valueOf(this.commandCode)) ? SessionPlayerManager.modeMap.get(Integer.valueOf(this.commandCode)).intValue() : 1;
        // Queuing the task and registering the pending command under the same lock keeps both
        // steps together for other holders of session.lock; both use code 14, not commandCode.
        synchronized (this.session.lock) {
            PlayerEngine engine = this.session.player;
            long position = this.position;
            PlayerEngine source = engine;
            SeekTask task = new SeekTask(source, 14, true, position, mode);
            source.addTask(task);
            this.session.addPendingCommand(14, playerFuture, task);
        }
        futures.add(playerFuture);
        return futures;
    }
}
