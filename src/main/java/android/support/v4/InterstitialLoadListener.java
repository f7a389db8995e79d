/*
 * Shows the ad as soon as it loads, calling show on the activity's interstitial field rather than
 * on the instance passed in.
 */
package android.support.v4;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Shows the activity's interstitial once it has loaded.
 */
public class InterstitialLoadListener implements MoPubInterstitial.InterstitialAdListener {
    public final BaseActivity activity;

    public InterstitialLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        activity.interstitial.show();
    }
}
