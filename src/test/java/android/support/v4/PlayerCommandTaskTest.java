/*
 * Checks that PlayerCommandTask turns a seek into one SeekTask queued on the session's player and
 * a matching PendingCommand, and returns a list holding only that command's future. The command
 * code passed in chooses the seek mode: 3 gives mode 3, and the unmapped 99 falls back to mode 1,
 * while the task carries code 14 in both cases.
 */
package android.support.v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class PlayerCommandTaskTest {
    private final SessionPlayerManager session = new SessionPlayerManager();

    private List<?> seek(int commandCode) {
        // Runnable::run keeps the work on the calling thread, so both queues are filled when
        // createTasks returns.
        return new PlayerCommandTask(session, Runnable::run, false, commandCode, 500).createTasks();
    }

    @Test
    public void aSeekQueuesASeekTaskWithCode14AndOnePendingFuture() {
        List<?> futures = seek(3);
        SessionPlayerManager.PendingCommand pending = session.pendingCommands.remove();
        SeekTask task = (SeekTask) session.player.tasks.remove();
        assertSame(task, pending.command);
        assertEquals(asList(14, 14, 3, 500L), asList(task.code, pending.code, task.mode, task.position));
        assertEquals(asList(pending.future), futures);
    }

    @Test
    public void anUnmappedCommandSeeksInMode1() {
        seek(99);
        assertEquals(1, ((SeekTask) session.player.tasks.remove()).mode);
    }
}
