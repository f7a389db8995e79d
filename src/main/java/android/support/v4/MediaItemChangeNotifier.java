/*
 * Carries one media item and its callback owner, so each PlayerCallback it is given hears that the
 * owner's player now has that item.
 */
package android.support.v4;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

public class MediaItemChangeNotifier implements SessionPlayerManager.MediaItemChangeListener {
    public final SessionPlayerManager.CallbackOwner callbackOwner;
    public final MediaItem mediaItem;

    public MediaItemChangeNotifier(SessionPlayerManager.CallbackOwner callbackOwner, MediaItem mediaItem) {
        this.callbackOwner = callbackOwner;
        this.mediaItem = mediaItem;
    }

    @Override
    public void notifyMediaItemChanged(SessionPlayer.PlayerCallback callback) {
        // The item is fixed at construction, so every callback passed in receives the same item.
        callback.onCurrentMediaItemChanged(callbackOwner.player, mediaItem);
    }
}
