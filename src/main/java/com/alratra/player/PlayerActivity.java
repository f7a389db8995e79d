/*
 * Lists the .mp4 files found under /mnt in a vertical RecyclerView and sets up interstitial ads
 * and ad-SDK consent, both only while the "dom" preference is empty. onCreate scans at once if
 * read access to external storage is already held; otherwise it asks for that access with request
 * code 1, and onRequestPermissionsResult does the same scan and adapter setup after a grant.
 * scanForVideos fills the static videoFiles list, which VideoPlayerActivity indexes by position. A
 * rate dialog is shown while "dom" is not "2" and no "rate" preference exists.
 */
package com.alratra.player;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.BaseActivity;
import android.support.v4.GrantedPermissionsRunnable;
import android.support.v4.InterstitialLoadListener;
import android.support.v4.VideoAdapter;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.InMobiGDPR;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity  extends BaseActivity {
    /**
     * Static and never cleared, so entries survive when the activity is recreated; the path check
     * in scanForVideos keeps a rescan from adding the same files again.
     */
    public static ArrayList<File> videoFiles = new ArrayList<>();
    public VideoAdapter videoAdapter;
    /**
     * Bound only when "dom" is empty, which is also the only path that requests the storage
     * permission.
     */
    public RecyclerView videoList;
    public File storageRoot;
    /**
     * Kept as a field but used as a per-file flag, reset before each list search.
     */
    public boolean sameNameFound;

    // Recursively collects .mp4 files, skipping files that are already listed
    public void scanForVideos(File file)
    {
        // listFiles returns null for a non-directory or on an I/O error, so such entries are
        // skipped.
        File[] fs = file.listFiles();
        if (fs != null && fs.length > 0) {
            for (File fl : fs) {
                if (fl.isDirectory()) {
                    scanForVideos(fl);
                } else {
                    // Files are matched by path, so a file with the same name in another folder
                    // is listed too. Each candidate walks the whole list, so the cost grows with
                    // the square of the file count.
                    sameNameFound = false;
                    // The suffix test ignores case, so a name ending in ".MP4" is listed too.
                    if (fl.getName().toLowerCase(Locale.ROOT).endsWith(".mp4")) {
                        for (int i = 0; i < videoFiles.size(); i++) {
                            // File.equals compares abstract paths, so one file reached through two
                            // different path strings is counted as two entries.
                            if (videoFiles.get(i).equals(fl)) {
                                sameNameFound = true;
                            }
                        }
                        if (sameNameFound) {
                            sameNameFound = false;
                        } else {
                            // Files are appended in discovery order, and that order is what the
                            // "position" index in VideoPlayerActivity refers to.
                            videoFiles.add(fl);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing "dom" reads as "", which is not "2", so the dialog can show on a first launch.
        if (!"2".equals(preferences.getString("dom", ""))) {
            if (!(preferences.contains("rate"))) {
                // requireNonNull throws if the drawable cannot be loaded.
                Drawable icon = DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(this,R.drawable.ic_store_foreground)));
                // Because it is not cancelable, back or an outside tap does not close the dialog;
                // only its two buttons do.
                new AlertDialog.Builder(this)
                        .setIcon(icon)
                        .setTitle("Rate this app")
                        .setMessage("Hi, take a minute to rate this app and help support to improve more new features. ;)")
                        .setCancelable(false)
                        .setPositiveButton("RATE NOW", (dialog, id) -> onRateNow(preferences, dialog, id)).setNegativeButton("NO, THANKS", (dialog, id) -> onNoThanks(preferences, dialog, id)).show();
            }
        }

        SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(this);
        // Once a "rate" key exists, storeRate("1") runs on every onCreate.
        if (preferences2.contains("rate")) {
            storeRate("1");
        }

        // Any non-empty "dom" skips the list and all ad setup, leaving the layout with no adapter.
        if (TextUtils.isEmpty(preferences2.getString("dom", ""))) {
            videoList = findViewById(R.id.listVideoRecyclerView);
            videoList.setHasFixedSize(true);
            storageRoot = new File("/mnt/");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            videoList.setLayoutManager(linearLayoutManager);

            // With access already granted, the whole tree is scanned on the main thread before the
            // adapter is set.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                scanForVideos(storageRoot);
                videoAdapter = new VideoAdapter(getApplicationContext(), videoFiles);
                videoList.setAdapter(videoAdapter);
            } else {
                // When the system says a rationale should be shown, nothing is requested, and the
                // list stays without an adapter.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Code 1 must match the check in onRequestPermissionsResult.
                        int mRequestCode = 1;
                        validateRequestPermissionsRequestCode(mRequestCode);
                        this.requestPermissions(PERMISSIONS_STORAGE, mRequestCode);
                    } else {
                        //Handle turning on the permissions a different way here if OS version is lower than M
                        new Handler(Looper.getMainLooper()).post(new GrantedPermissionsRunnable(
                                PERMISSIONS_STORAGE, this, 1));
                    }
                }
            }

            SharedPreferences adPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            if (TextUtils.isEmpty(adPreferences.getString("dom", ""))) {
                // The ad unit id comes from the "adid" preference, falling back to the string
                // resource.
                String adid = adPreferences.getString("adid", getString(R.string.adid));
                interstitial = new MoPubInterstitial(this, adid);
                interstitial.setInterstitialAdListener(new InterstitialLoadListener(this));

                JSONObject gdprConsent = new JSONObject();
                try {
                    gdprConsent.put("gdpr_consent_available", true);
                    gdprConsent.put("gdpr", "0");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dictionary is passed even if a put failed, so it may be partly filled.
                InMobiGDPR.setGDPRConsentDictionary(gdprConsent);
                StartAppSDK.init(this, adPreferences.getString("sid", getString(R.string.sid)), false);
                StartAppAd.disableSplash();
                // The stored "slideMillis" value is the consent time, defaulting to the current
                // time when absent.
                StartAppSDK.setUserConsent(this,
                        "pas",
                        adPreferences.getLong("slideMillis", System.currentTimeMillis()),
                        true);

                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adid).build();
                // The interstitial already exists when MoPub calls onSdkInitialized.
                MoPub.initializeSdk(this, sdkConfiguration, this::onSdkInitialized);
            }
        }
    }

    @Override
    public  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An interrupted request delivers an empty grantResults array, which lands in the
            // denied branch.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // videoList is non-null here because code 1 is requested only after it was bound.
                scanForVideos(storageRoot);
                videoAdapter = new VideoAdapter(getApplicationContext(), videoFiles);
                videoList.setAdapter(videoAdapter);
            } else {

                //Permission Denied
                Toast.makeText(PlayerActivity.this, "Need Permissions", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
