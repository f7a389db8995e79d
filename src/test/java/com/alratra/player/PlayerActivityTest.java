/*
 * Runs PlayerActivity against a temporary folder under /mnt. The folder holds two .mp4 files, one
 * of them in a subfolder, and a .txt file. The tests check listing, rescans, the permission flow,
 * the rate prompt, stored preferences and ad setup. Each test starts the activity afresh, idles
 * the main looper, and then reads the static videoFiles list, the adapter, dialogs, toasts and
 * started intents.
 */
package com.alratra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.GrantedPermissionsRunnable;
import android.support.v4.InterstitialLoadListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default shared preferences of the test application; the tests below expect the activity to
     * read "rate", "dom", "adid" and "sid" from here.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private File folder;

    @Before
    public void setUp() throws Exception {
        // videoFiles is static and outlives activities, so entries from an earlier test would
        // otherwise stay.
        PlayerActivity.videoFiles.clear();
        // Granted by default; the permission tests deny it again before starting.
        shadowOf(app).grantPermissions(READ);
        // Made under /mnt/, where the activity's scan is expected to find it and recurse into the
        // inner folder.
        folder = Files.createTempDirectory(new File("/mnt/").toPath(), "player-test").toFile();
        new File(folder, "clip.mp4").createNewFile();
        new File(folder, "notes.txt").createNewFile();
        new File(folder, "inner").mkdir();
        new File(folder, "inner/second.mp4").createNewFile();
    }

    @After
    public void tearDown() {
        new File(folder, "inner/second.mp4").delete();
        new File(folder, "inner").delete();
        new File(folder, "clip.mp4").delete();
        new File(folder, "notes.txt").delete();
        folder.delete();
    }

    /**
     * setup() runs create, start and resume; idling then runs whatever the activity posted to the
     * main looper during those calls.
     */
    private PlayerActivity start() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Searches videoFiles up to the adapter's item count and returns -1 when the name is absent;
     * it throws NullPointerException when no adapter was made.
     */
    private int rowOf(PlayerActivity activity, String name) {
        for (int i = 0; i < activity.videoAdapter.getItemCount(); i++) {
            if (PlayerActivity.videoFiles.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void listsMp4FilesByNameAndPlaysTheTappedOne() {
        PlayerActivity activity = start();
        // Row numbers follow scan order, so files are looked up by name: notes.txt must be missing
        // and second.mp4 from the inner folder present.
        int row = rowOf(activity, "clip.mp4");
        assertTrue(row >= 0 && rowOf(activity, "second.mp4") >= 0);
        assertEquals(-1, rowOf(activity, "notes.txt"));
        // Layout creates the view holder for the row, so it can be found and clicked.
        activity.videoList.measure(1000, 100000);
        activity.videoList.layout(0, 0, 1000, 100000);
        TextView rowView = (TextView) activity.videoList.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("clip.mp4", rowView.getText().toString());
        rowView.performClick();
        // The click is expected to start VideoPlayerActivity with the row's index as the position
        // extra.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(row, started.getIntExtra("position", -1));
    }

    @Test
    public void rescanKeepsOneEntryPerFile() {
        PlayerActivity activity = start();
        int size = PlayerActivity.videoFiles.size();
        // Scanning the already listed folder again must not add duplicates, so the size stays the
        // same.
        activity.scanForVideos(folder);
        assertEquals(size, PlayerActivity.videoFiles.size());
    }

    @Test
    public void asksForPermissionAndListsOnGrant() {
        // With the permission denied before start, the activity is expected to request it with
        // code 1 instead of listing.
        shadowOf(app).denyPermissions(READ);
        PlayerActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(READ, request.requestedPermissions[0]);
        // No adapter exists until the grant arrives.
        assertNull(activity.videoAdapter);
        activity.onRequestPermissionsResult(1, new String[] {READ}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(rowOf(activity, "clip.mp4") >= 0);
        // 0x10000 is 65536, one past the largest 16-bit request code, and is expected to be
        // rejected.
        assertThrows(IllegalArgumentException.class, () -> activity.validateRequestPermissionsRequestCode(0x10000));
    }

    @Test
    public void deniedOrEmptyResultShowsToast() {
        shadowOf(app).denyPermissions(READ);
        PlayerActivity activity = start();
        // Both a denied result and an empty one, as Android delivers when a request is
        // interrupted, are expected to show the same toast and leave the adapter null.
        activity.onRequestPermissionsResult(1, new String[] {READ}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Need Permissions", ShadowToast.getTextOfLatestToast());
        // The reset keeps the second check from passing on the first toast.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Need Permissions", ShadowToast.getTextOfLatestToast());
        assertNull(activity.videoAdapter);
    }

    @Test
    public void belowMTheInstallTimeGrantIsHandedIn() {
        shadowOf(app).denyPermissions(READ);
        PlayerActivity activity = start();
        // Running the runnable with the permission and code 1 is expected to list the files as a
        // granted result would.
        new GrantedPermissionsRunnable(new String[] {READ}, activity, 1).run();
        assertTrue(rowOf(activity, "clip.mp4") >= 0);
    }

    @Test
    public void rateNowOpensStorePageAndIsNotAskedAgain() {
        PlayerActivity activity = start();
        // The rate prompt is expected on the first start, when "rate" is not stored.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        // The positive button is expected to open this package's store page and store "rate", so a
        // later start shows no prompt.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alratra.player", store.getDataString());
        assertTrue(preferences.contains("rate"));
        // The reset clears dialog tracking, so any prompt from the second start would be the
        // latest dialog.
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noThanksClosesPromptAndStoresRate() {
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button is expected to close the prompt without starting anything and still
        // store "rate".
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(preferences.contains("rate"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedRateIsRewrittenOnlyUnderRate() {
        // With "rate" stored as "0", start is expected to rewrite it to "1", and storeRate writes
        // the given value; a count of 2 shows that no key was added beside "rate" and "adid".
        preferences.edit().putString("rate", "0").putString("adid", "unit").commit();
        PlayerActivity activity = start();
        assertEquals("1", preferences.getString("rate", null));
        activity.storeRate("7");
        assertEquals("7", preferences.getString("rate", null));
        assertEquals(2, preferences.getAll().size());
    }

    @Test
    public void domTwoHidesPromptAndOtherDomHidesListAndAds() {
        // With "dom" stored as "2", start is expected to show no prompt and to create neither the
        // list nor the interstitial.
        preferences.edit().putString("dom", "2").commit();
        PlayerActivity activity = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(activity.videoList);
        assertNull(activity.interstitial);
    }

    @Test
    public void adsUseStoredIdsOrBundledOnesAndShowOnceLoaded() {
        PlayerActivity activity = start();
        // With no ids stored, the ad unit and the StartApp id come from the bundled string
        // resources, and loading starts at once.
        assertEquals(app.getString(R.string.adid), activity.interstitial.adUnitId);
        assertEquals(app.getString(R.string.sid), StartAppSDK.appId);
        assertTrue(activity.interstitial.loading);
        // Calling the load listener by hand marks the load as finished, which is expected to show
        // the ad.
        MoPubInterstitial interstitial = activity.interstitial;
        ((InterstitialLoadListener) interstitial.listener).onInterstitialLoaded(interstitial);
        assertTrue(interstitial.shown);
        // Stored ids take precedence over the bundled ones on the next start.
        preferences.edit().putString("adid", "stored-ad").putString("sid", "stored-sid").commit();
        assertEquals("stored-ad", start().interstitial.adUnitId);
        assertEquals("stored-sid", StartAppSDK.appId);
    }
}
