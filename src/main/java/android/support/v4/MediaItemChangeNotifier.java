package android.support.v4;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

/**
 * Captures the item at construction, so every callback notified later gets this same item, even if
 * the player has moved on.
 */
public class MediaItemChangeNotifier implements MediaPlayerCore.MediaItemChangeListener {
    public final MediaPlayerCore.CallbackOwner callbackOwner;
    public final MediaItem mediaItem;

    public MediaItemChangeNotifier(MediaPlayerCore.CallbackOwner callbackOwner, MediaItem mediaItem) {
        this.callbackOwner = callbackOwner;
        this.mediaItem = mediaItem;
    }

    @Override
    public void notifyMediaItemChanged(SessionPlayer.PlayerCallback callback) {
        callback.onCurrentMediaItemChanged(callbackOwner.host, mediaItem);
    }
}
