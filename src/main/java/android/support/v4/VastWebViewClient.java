/*
 * WebViewClient for a VAST companion ad that turns every URL the page tries to load into a click
 * on the companion config.
 */
package android.support.v4;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastVideoViewController;

public class VastWebViewClient extends WebViewClient {
    public final VastCompanionAdConfig companionConfig;
    public final Context context;
    public final VastVideoViewController controller;

    public VastWebViewClient(VastVideoViewController controller, VastCompanionAdConfig config, Context context) {
        this.controller = controller;
        this.companionConfig = config;
        this.context = context;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        VastCompanionAdConfig vastCompanionAdConfig = this.companionConfig;
        Context context = this.context;
        VastVideoViewController vastVideoViewController = this.controller;
        // Each navigation reports the URL with the context, the constant 1 and the video config's
        // DSP creative id; returning true stops the WebView from loading the URL itself.
        vastCompanionAdConfig.handleClick(context, 1, url, vastVideoViewController.videoConfig.getDspCreativeId());
        return true;
    }
}
