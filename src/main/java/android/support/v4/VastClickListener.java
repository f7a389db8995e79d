/*
 * Handles a click on a VAST companion ad's web view. It broadcasts the interstitial click action,
 * fires the companion's click trackers at the controller's playback position, and then lets the
 * companion config open the click with the video's DSP creative id.
 */
package android.support.v4;

import android.content.Context;

import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastVideoViewController;
import com.mopub.mobileads.VastWebView;
import com.mopub.network.TrackingRequest;

public class VastClickListener implements VastWebView.VastWebViewClickListener {
    public final VastCompanionAdConfig companionAdConfig;
    public final Context context;
    public final VastVideoViewController parent;

    public VastClickListener(VastVideoViewController vastVideoViewController, VastCompanionAdConfig vastCompanionAdConfig, Context context) {
        this.parent = vastVideoViewController;
        this.companionAdConfig = vastCompanionAdConfig;
        this.context = context;
    }

    @Override // com.mopub.mobileads.VastWebView.VastWebViewClickListener
    public void onVastWebViewClick() {
        this.parent.broadcastAction("com.mopub.action.interstitial.click");
        // Trackers are fired before the click is handled, each stamped with the controller's
        // current position in milliseconds.
        TrackingRequest.makeVastTrackingHttpRequest(this.companionAdConfig.getClickTrackers(), null, this.parent.positionMillis, null, this.context);
        this.companionAdConfig.handleClick(this.context, 1, null, this.parent.videoConfig.getDspCreativeId());
    }
}
