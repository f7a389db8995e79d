/*
 * Checks the two click paths of a companion ad. A click through VastClickListener broadcasts the
 * interstitial click action, sends the config's tracking URLs and opens the config's click-through
 * target. VastWebViewClient takes over page loads and opens the requested URL instead. Both
 * started activities carry the controller's creative id as dspCreativeId.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoViewController;
import com.mopub.network.TrackingRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VastClickListenerTest {
    @Test
    public void clickAndUrlOpenTheirTargetWithTheCreativeId() {
        Application app = RuntimeEnvironment.getApplication();
        VastVideoViewController controller = new VastVideoViewController(app, new VastVideoConfig("c7"));
        VastCompanionAdConfig config = new VastCompanionAdConfig("a:1", List.of("t:1"));
        new VastClickListener(controller, config, app).onVastWebViewClick();
        assertEquals("com.mopub.action.interstitial.click", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // TrackingRequest.sent collects the URLs handed to it; here that is the config's one
        // tracking URL.
        assertEquals(List.of("t:1"), TrackingRequest.sent);
        // Returning true stops the web view from loading the URL itself, and the client starts an
        // activity for it instead.
        assertTrue(new VastWebViewClient(controller, config, app).shouldOverrideUrlLoading(null, "b:1"));
        // Started activities come back most recent first, so the web view's b:1 comes before the
        // click's a:1.
        for (String url : List.of("b:1", "a:1")) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(url, intent.getDataString());
            assertEquals("c7", intent.getStringExtra("dspCreativeId"));
        }
    }
}
