package android.support.v4;

import android.content.Context;

import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastVideoViewController;
import com.mopub.mobileads.VastWebView;
import com.mopub.network.TrackingRequest;

public class VastClickListener implements VastWebView.oOO00o00 {
    public final VastCompanionAdConfig companionAdConfig;
    public final Context context;
    public final VastVideoViewController parent;

    public VastClickListener(VastVideoViewController vastVideoViewController, VastCompanionAdConfig vastCompanionAdConfig, Context context) {
        this.parent = vastVideoViewController;
        this.companionAdConfig = vastCompanionAdConfig;
        this.context = context;
    }

    @Override // com.mopub.mobileads.VastWebView.oOO00o00
    public void onVastWebViewClick() {
        this.parent.oOO00o00("com.mopub.action.interstitial.click");
        TrackingRequest.makeVastTrackingHttpRequest(this.companionAdConfig.getClickTrackers(), null, this.parent.oOO0OOO, null, this.context);
        this.companionAdConfig.oOO00o00(this.context, 1, null, this.parent.o00o0Ooo.getDspCreativeId());
    }
}
