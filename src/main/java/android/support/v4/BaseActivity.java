package android.support.v4;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * Activity base with the interstitial, the rating prompt's answers and the permission request check.
 */
public class BaseActivity extends SupportActivity {
    public MoPubInterstitial interstitial;

    /**
     * RATE NOW: opens the app's store page and stores "rate".
     */
    public void onRateNow(SharedPreferences preferences, DialogInterface dialog, int id) {
        preferences.edit().putString("rate", "1").apply();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    /**
     * NO, THANKS: closes the dialog and stores "rate".
     */
    public void onNoThanks(SharedPreferences preferences, DialogInterface dialog, int id) {
        preferences.edit().putString("rate", "1").apply();
        dialog.cancel();
    }

    /**
     * Stores value under "rate".
     */
    public void storeRate(String value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("rate", value).apply();
    }

    /**
     * A permission request code must fit in the lower 16 bits.
     */
    public void validateRequestPermissionsRequestCode(int requestCode) {
        // -65536 has every bit above the low 16 set, so 65535 passes while 65536 or any negative
        // code throws.
        if ((requestCode & -65536) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    /**
     * Called once the ad SDK is initialised: the interstitial starts loading.
     */
    public void onSdkInitialized() {
        interstitial.load();
    }
}
