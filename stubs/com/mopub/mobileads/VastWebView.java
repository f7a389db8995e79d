package com.mopub.mobileads;

/**
 * Stand-in for the MoPub ad SDK's VAST companion web view: only its click listener's type.
 */
public class VastWebView {
    public interface VastWebViewClickListener {
        void onVastWebViewClick();
    }
}
