/*
 * Queues a single player command with code 24 and the given request. It registers the command as
 * pending under that same code and returns a list holding one future for its result.
 */
package android.support.v4;

import androidx.media2.common.SessionPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SessionPlayerTask extends SessionPlayerManager.BaseTask<SessionPlayer.PlayerResult> {
    public final PlayerRequest request;
    public final SessionPlayerManager session;

    public SessionPlayerTask(SessionPlayerManager session, Executor executor, PlayerRequest request) {
        super(executor, false);
        this.session = session;
        this.request = request;
    }

    @Override // android.support.v4.SessionPlayerManager.BaseTask
    public List<PlayerFuture<SessionPlayer.PlayerResult>> createTasks() {
        List<PlayerFuture<SessionPlayer.PlayerResult>> futures = new ArrayList<>();
        PlayerFuture<SessionPlayer.PlayerResult> future = new PlayerFuture<>();
        // Queuing on the player and registering the pending command happen together under the
        // session lock, so other code holding that lock never sees only one step.
        synchronized (this.session.lock) {
            PlayerCommand command = new PlayerCommand(this.session.player, 24, false, this.request);
            this.session.player.addTask(command);
            this.session.addPendingCommand(24, future, command);
        }
        futures.add(future);
        return futures;
    }
}
