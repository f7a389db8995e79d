/*
 * Checks that ItemCallback, built from the session's player with an item and an event, reaches the
 * session's item event callbacks through a CallbackOwner.
 */
package android.support.v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.media2.common.MediaItem;

import org.junit.Test;

public class ItemCallbackTest {
    private Object heard;

    @Test
    public void handsTheItemAndEventToTheItemEventCallbacksThroughTheSession() {
        SessionPlayerManager session = new SessionPlayerManager();
        MediaItem item = new MediaItem();
        ItemEvent event = new ItemEvent();
        session.callbacks.add(new SessionPlayerManager.ItemEventCallback() {
            @Override
            public void onItemEvent(SessionPlayerManager player, MediaItem changed, ItemEvent told) {
                heard = asList(player, changed, told);
            }
        });
        // Callbacks receive the session itself as the player, not session.player, along with the
        // exact item and event given at construction.
        new ItemCallback(session.player, item, event).dispatch(new SessionPlayerManager.CallbackOwner(session));
        assertEquals(asList(session, item, event), heard);
    }
}
