/*
 * Drives a CommandReceiver against a live activity. A closeFlex intent must detach only the flex
 * view stored under the intent's placement, stopAll must finish the activity, and any other
 * command must be rejected.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandReceiverTest {
    private final FlexHostActivity activity = Robolectric.buildActivity(FlexHostActivity.class).setup().get();

    /**
     * Each call builds a fresh receiver and an intent that always names the top placement, so only
     * the view stored under top can be affected.
     */
    private void send(String command) {
        new CommandReceiver(activity).onReceive(activity, new Intent().putExtra("command", command).putExtra("placement", "top"));
    }

    @Test
    public void commandsCloseTheFlexOfTheirPlacementOrFinish() {
        // Sent before any mediation request is attached, so closeFlex must not throw when there
        // are no flex views to look in.
        send("closeFlex");
        FrameLayout parent = new FrameLayout(activity);
        View top = new View(activity);
        parent.addView(top);
        parent.addView(new View(activity));
        activity.mediationRequest = new MediationRequest();
        activity.mediationRequest.flexViews.put("top", top);
        activity.mediationRequest.flexViews.put("bottom", parent.getChildAt(1));
        send("closeFlex");
        assertNull(top.getParent());
        // Only top leaves its parent, and the view stored under bottom stays, which leaves one
        // child.
        assertEquals(1, parent.getChildCount());
        assertEquals(false, activity.isFinishing());
        send("stopAll");
        assertTrue(activity.isFinishing());
        // An unknown command throws instead of being ignored, and the message carries the command
        // name.
        assertEquals("No such command pause", assertThrows(IllegalArgumentException.class, () -> send("pause")).getMessage());
    }
}
