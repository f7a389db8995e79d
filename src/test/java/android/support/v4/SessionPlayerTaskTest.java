/*
 * Checks that SessionPlayerTask queues one PlayerCommand with code 24 on the session's player and
 * a PendingCommand with the same code and command, and returns a list holding only that pending
 * future. Runnable::run keeps the work on the calling thread, so both queues are filled when
 * createTasks returns.
 */
package android.support.v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SessionPlayerTaskTest {
    @Test
    public void aRequestQueuesCommand24AndOnePendingFuture() {
        SessionPlayerManager session = new SessionPlayerManager();
        Object futures = new SessionPlayerTask(session, Runnable::run, new PlayerRequest()).createTasks();
        SessionPlayerManager.PendingCommand pending = session.pendingCommands.remove();
        PlayerCommand command = session.player.tasks.remove();
        assertSame(command, pending.command);
        assertEquals(asList(24, 24), asList(command.code, pending.code));
        assertEquals(asList(pending.future), futures);
    }
}
