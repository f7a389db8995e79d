package android.support.v4;

import androidx.media2.common.MediaItem;

public class ItemCallback implements PlayerEngine.CallbackNotifier {
    public final ItemEvent callback;
    public final MediaItem item;
    public final PlayerEngine player;

    public ItemCallback(PlayerEngine scanResultsSource, MediaItem mediaItem, ItemEvent itemEvent) {
        this.player = scanResultsSource;
        this.item = mediaItem;
        this.callback = itemEvent;
    }

    @Override
    public void dispatch(PlayerEngine.EventCallback eventCallback) {
        // The item and event were captured when this notifier was built.
        MediaItem item = this.item;
        ItemEvent event = this.callback;
        // Throws ClassCastException for any callback that is not a SessionPlayerManager.CallbackOwner.
        SessionPlayerManager.CallbackOwner engineCallback = (SessionPlayerManager.CallbackOwner) eventCallback;
        // Delivery goes through the owning SessionPlayerManager, wrapped in a MediaItemNotifier.
        engineCallback.player.notifyCallbacks(new MediaItemNotifier(engineCallback, item, event));
    }
}
