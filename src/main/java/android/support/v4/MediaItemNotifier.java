/*
 * Binds an item and its event to the player's owner. When it is handed each player callback in
 * turn, it forwards onItemEvent only to callbacks that implement ItemEventCallback.
 */
package android.support.v4;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

/**
 * Hands the item and its event to each callback of the player that is told of item events.
 */
public class MediaItemNotifier implements SessionPlayerManager.MediaItemChangeListener {
    public final SessionPlayerManager.CallbackOwner owner;
    public final MediaItem item;
    public final ItemEvent event;

    public MediaItemNotifier(SessionPlayerManager.CallbackOwner owner, MediaItem item, ItemEvent event) {
        this.owner = owner;
        this.item = item;
        this.event = event;
    }

    @Override
    public void notifyMediaItemChanged(SessionPlayer.PlayerCallback callback) {
        // Other callback types get no call at all. owner.player is read at notify time, not at
        // construction.
        if (callback instanceof SessionPlayerManager.ItemEventCallback) {
            ((SessionPlayerManager.ItemEventCallback) callback).onItemEvent(owner.player, item, event);
        }
    }
}
