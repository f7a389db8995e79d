package com.mopub.mobileads;

import android.app.Activity;

/**
 * Stand-in for the MoPub ad SDK's interstitial: no network, so a load only marks it as loading and
 * no ad arrives by itself; show marks it shown.
 */
public class MoPubInterstitial {
    public final Activity activity;
    public final String adUnitId;
    public InterstitialAdListener listener;
    public boolean loading;
    public boolean shown;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loading = true;
    }

    /**
     * The SDK's show returns false unless an ad has loaded, but this one returns nothing and marks
     * shown even with no ad.
     */
    public void show() {
        shown = true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
    }
}
