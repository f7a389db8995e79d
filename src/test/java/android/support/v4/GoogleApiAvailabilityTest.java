/*
 * Exercises GoogleApiAvailability's user-facing handling of Google Play services errors: the error
 * dialog and the fragment that hosts it, the error notifications and their ids, and the watch on a
 * pending install of the services package. Dialogs and notifications are posted to the main
 * looper, so checks idle it before reading the shown dialog or the notifications. The singleton
 * INSTANCE is shared across tests, and GooglePlayServicesUtilLight keeps a static flag that the
 * notification path resets.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller.SessionParams;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiAvailabilityTest {
    /**
     * Store page of the services package; the install and update resolutions open this URI.
     */
    private static final Uri STORE = Uri.parse("market://details?id=com.google.android.gms");
    private final GoogleApiAvailability availability = GoogleApiAvailability.INSTANCE;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService("notification"));

    /**
     * Idles the main looper so a dialog posted by the fragment is actually shown, then returns the
     * latest dialog.
     */
    private static AlertDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String button(AlertDialog dialog) {
        return dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString();
    }

    @Test
    public void supportActivityShowsDialogWhoseButtonStartsTheResolution() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A support FragmentActivity gets a support fragment holding the dialog, and true means a
        // dialog was scheduled.
        assertTrue(availability.showErrorDialogFragment(activity, 1, 7, null));
        AlertDialog dialog = shownDialog();
        assertEquals("Get Google Play services", shadowOf(dialog).getTitle());
        assertEquals("Player needs Google Play services, which this device lacks.", shadowOf(dialog).getMessage());
        assertEquals("Install", button(dialog));
        // The dialog belongs to the first fragment added to the support fragment manager.
        assertSame(dialog, ((FragmentManagerImpl) activity.getSupportFragmentManager()).added.get(0).dialog);
        // Clicking Install opens the store page for a result, using the request code passed in, 7.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shownDialog();
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(STORE, started.intent.getData());
        int[] cancels = {0};
        // The cancel listener fires once when back dismisses the dialog, and the extra idle lets
        // the cancel reach it.
        availability.showErrorDialogFragment(activity, 2, 7, cancelled -> cancels[0]++);
        shownDialog().onBackPressed();
        shownDialog();
        assertEquals(1, cancels[0]);
    }

    @Test
    public void otherActivitiesUseThePlatformFragmentAndOtherErrorsGetOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Error 0 needs no dialog, so nothing is shown and false comes back.
        assertFalse(availability.showErrorDialogFragment(activity, 0, 1, null));
        assertTrue(availability.showErrorDialogFragment(activity, 3, 1, null));
        assertEquals("Enable", button(shownDialog()));
        // A plain Activity gets the platform ErrorDialogFragment under this tag.
        assertTrue(activity.getFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") instanceof ErrorDialogFragment);
        // Error 9 gets no resolution button, so its only button is OK.
        AlertDialog other = (AlertDialog) availability.getErrorDialog(activity, 9, 1, null);
        other.show();
        assertEquals("OK", button(other));
    }

    @Test
    public void errorNotificationCarriesTitleTextAndResolution() {
        // Set first so the test can see that sendErrorNotification resets it.
        GooglePlayServicesUtilLight.sCanceledAvailabilityNotification.set(true);
        availability.sendErrorNotification(app, 2);
        // Error 2 is posted under id 10436 with the update texts and the store page as its content
        // intent.
        Notification notification = notifications.getNotification(10436);
        assertEquals("Update Google Play services", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString().startsWith("Player needs a newer"));
        assertEquals(STORE, shadowOf(notification.contentIntent).getSavedIntent().getData());
        assertEquals("com.google.android.gms.availability", notification.getChannelId());
        assertFalse(GooglePlayServicesUtilLight.sCanceledAvailabilityNotification.get());
    }

    @Test
    public void otherErrorsUseTheirOwnIdAndUpdatingChecksAgainLater() {
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Error 6 uses its own id, 39789, and its own title.
        availability.showErrorNotification(app, 6, resolution);
        assertEquals("Sign-in needed", notifications.getNotification(39789).extras.getString(Notification.EXTRA_TITLE));
        // Without a resolution, error 6 posts nothing and logs a line beginning with Missing
        // resolution.
        availability.showErrorNotification(app, 6, null);
        // Error 18 also posts nothing at once, which leaves one notification. Within two minutes
        // of idle time, a notification appears under 10436.
        availability.showErrorNotification(app, 18, resolution);
        assertEquals(1, notifications.size());
        assertTrue(ShadowLog.getLogsForTag("GoogleApiAvailability").get(0).msg.startsWith("Missing resolution"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertNotNull(notifications.getNotification(10436));
    }

    @Test
    public void installWatchEndsAtOnceUnlessPlayServicesMayBeUpdating() throws Exception {
        int[] calls = {0};
        // No install session exists for the services package, so the callback runs at once, no
        // receiver is registered and null is returned.
        assertNull(availability.watchPackageInstall(app, () -> calls[0]++));
        assertEquals(1, calls[0]);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        SessionParams params = new SessionParams(SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName("com.google.android.gms");
        // An install session for the services package makes the watch wait: a handle comes back,
        // the callback has not run and one receiver is registered.
        app.getPackageManager().getPackageInstaller().createSession(params);
        assertNotNull(availability.watchPackageInstall(app, () -> calls[0]++));
        assertEquals(1, calls[0]);
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
    }
}
