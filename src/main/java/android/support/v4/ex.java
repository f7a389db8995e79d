package android.support.v4;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Shows the activity's interstitial once it has loaded.
 */
public class ex implements MoPubInterstitial.InterstitialAdListener {
    public final fx activity;

    public ex(fx activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        activity.ooOoOoO0.show();
    }
}
