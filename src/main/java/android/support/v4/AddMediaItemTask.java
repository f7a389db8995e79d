/*
 * Wraps adding one media item as a task. The constructor stores the callback owner and the item
 * and passes the executor to the base task. createTasks then returns a one-element list holding
 * the future that the owner's player builds for that item.
 */
package android.support.v4;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AddMediaItemTask extends SessionPlayerManager.BaseTask<SessionPlayer.PlayerResult> {
    public final SessionPlayerManager.CallbackOwner playerOwner;
    public final MediaItem mediaItem;

    public AddMediaItemTask(SessionPlayerManager.CallbackOwner owner, Executor executor, MediaItem item) {
        super(executor, false);
        playerOwner = owner;
        mediaItem = item;
    }

    @Override
    public List<PlayerFuture<SessionPlayer.PlayerResult>> createTasks() {
        ArrayList<PlayerFuture<SessionPlayer.PlayerResult>> list = new ArrayList<>();
        // The owner's enclosing manager builds the future for the item
        list.add(playerOwner.player.createMediaItemFuture(mediaItem));
        return list;
    }
}
