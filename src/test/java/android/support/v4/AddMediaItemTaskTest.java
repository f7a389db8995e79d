/*
 * Checks that AddMediaItemTask appends its item to the manager's playlist and makes exactly one
 * future.
 */
package android.support.v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.media2.common.MediaItem;

import java.util.List;

import org.junit.Test;

public class AddMediaItemTaskTest {
    @Test
    public void addingAnItemGivesTheOneFutureItsManagerBuilds() {
        SessionPlayerManager manager = new SessionPlayerManager();
        MediaItem item = new MediaItem();
        List<?> futures = new AddMediaItemTask(
                new SessionPlayerManager.CallbackOwner(manager), Runnable::run, item).createTasks();
        assertEquals(asList(item), manager.playlist);
        assertEquals(1, futures.size());
    }
}
