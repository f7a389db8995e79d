/*
 * Checks that notifyCallbacks runs a MediaItemChangeNotifier for each player callback, passing the
 * session as the player and the item captured when the notifier was made.
 */
package android.support.v4;

import static org.junit.Assert.assertSame;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

import org.junit.Test;

public class MediaItemChangeNotifierTest {
    private Object told;

    @Test
    public void theCallbackGetsTheCapturedItemFromTheSession() {
        SessionPlayerManager session = new SessionPlayerManager();
        MediaItem item = new MediaItem();
        session.callbacks.add(new SessionPlayer.PlayerCallback() {
            @Override
            public void onCurrentMediaItemChanged(SessionPlayer player, MediaItem changed) {
                // The player check records null unless the session itself is passed.
                told = player == session ? changed : null;
            }
        });
        session.notifyCallbacks(new MediaItemChangeNotifier(new SessionPlayerManager.CallbackOwner(session), item));
        assertSame(item, told);
    }
}
