/*
 * Turns an integer availability error code into something the user can act on: an alert dialog, a
 * dialog hosted in a fragment, or a status-bar notification. Each path carries the resolution
 * intent from the superclass's getErrorResolutionIntent. getErrorDialog and
 * showErrorDialogFragment both build the dialog through createDialog with an
 * ActivityDialogRedirect, and showErrorDialogFragment then wraps that dialog with
 * showDialogFragment. sendErrorNotification wraps the intent in a PendingIntent for
 * showErrorNotification. For code 18, showErrorNotification instead schedules an ErrorHandler
 * message that re-checks availability and re-enters sendErrorNotification. watchPackageInstall
 * registers a receiver for package-added broadcasts.
 */
package android.support.v4;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.internal.base.zap;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    public static final Object LOCK = new Object();
    /**
     * Shared instance created eagerly when the class loads.
     */
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    /**
     * Returns null for errorCode 0, and showErrorDialogFragment relies on that to return false.
     * Positive-button clicks go to dialogClickListener.
     */
    public static Dialog createDialog(Context context, int errorCode, DialogRedirect dialogClickListener, DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog.Builder builder;
        if (errorCode == 0) {
            return null;
        }
        // obj only serves as a flag: a non-null value selects the device-default light theme, and
        // null leaves builder null so the plain builder below is used.
        Object obj = null;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, theme references are followed, so typedValue.resourceId
        // names the final theme resource whose entry name is compared below.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // The device-default light theme is chosen only when the resolved alert dialog theme's
        // entry name is "Theme.Dialog.Alert". Any other theme gets the plain builder.
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            obj = 1;
        }
        if (obj != null) {
            builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        } else {
            builder = null;
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ConnectionErrorMessages.getErrorMessage(context, errorCode));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        Resources resources = context.getResources();
        String string;
        // Codes 1, 2 and 3 get the install, update and enable button labels. Any other code, for
        // example 18, gets the platform "OK" label.
        switch (errorCode) {
            case 1:
                string = resources.getString(CommonStrings.common_google_play_services_install_button);
                break;
            case 2:
                string = resources.getString(CommonStrings.common_google_play_services_update_button);
                break;
            case 3:
                string = resources.getString(CommonStrings.common_google_play_services_enable_button);
                break;
            default:
                string = resources.getString(android.R.string.ok);
                break;
        }
        if (string != null) {
            builder.setPositiveButton(string, dialogClickListener);
        }
        // A null title leaves the dialog without one; the message was already set above.
        String errorTitle = ConnectionErrorMessages.getErrorTitle(context, errorCode);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        return builder.create();
    }

    @Override
    public final boolean isUserResolvableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        // Uses the library's built-in minimum version and goes through the two-argument overload
        // at the end of the class.
        return isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        // The source tag "d" is also used by showErrorDialogFragment, while sendErrorNotification
        // passes "n".
        Intent intent = super.getErrorResolutionIntent(activity, errorCode, "d");
        // The redirect holds the intent, the activity and the request code, and it becomes the
        // positive-button listener.
        return createDialog(activity, errorCode, new ActivityDialogRedirect(intent, activity, requestCode), onCancelListener);
    }

    @Override
    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        // Unlike the dialog and notification paths, no source tag is passed here.
        Intent errorResolutionIntent = getErrorResolutionIntent(context, errorCode, null);
        // FLAG_UPDATE_CURRENT: a PendingIntent already held for the same request code gets the new
        // intent's extras. This returns null when the error has no resolution intent.
        return errorResolutionIntent == null ? null : PendingIntent.getActivity(context, requestCode, errorResolutionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @TargetApi(20)
    public final void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        // There are three branches. Code 18 posts nothing now. A null pendingIntent posts nothing
        // and only logs for code 6. Every other case builds and posts a notification. Message 1 is
        // the only what value that ErrorHandler.handleMessage acts on.
        if (errorCode == 18) {
            // Checks availability again after two minutes.
            new ErrorHandler(context).sendEmptyMessageDelayed(1, 120000);
        } else if (pendingIntent == null) {
            if (errorCode == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            }
        } else {
            String errorTitle;
            String errorMessage;
            Resources resources;
            NotificationManager notificationManager;
            NotificationBuilder notificationBuilder;
            Notification notification;
            int notificationId;
            // Code 6 gets a dedicated title and a text formatted with the app's name. Other codes
            // use the per-code title and message.
            if (errorCode == 6) {
                errorTitle = ConnectionErrorMessages.getString(context, "common_google_play_services_resolution_required_title");
            } else {
                errorTitle = ConnectionErrorMessages.getErrorTitle(context, errorCode);
            }
            // If the code has no title of its own, the ticker string is used as the title.
            if (errorTitle == null) {
                errorTitle = context.getResources().getString(CommonStrings.common_google_play_services_notification_ticker);
            }
            if (errorCode == 6) {
                errorMessage = ConnectionErrorMessages.getFormattedString(context, "common_google_play_services_resolution_required_text", ConnectionErrorMessages.getAppName(context));
            } else {
                errorMessage = ConnectionErrorMessages.getErrorMessage(context, errorCode);
            }
            resources = context.getResources();
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationBuilder = new NotificationBuilder(context, null);
            notificationBuilder.localOnly = true;
            notificationBuilder.withAutoCancel(true);
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(errorTitle);
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.text = NotificationBuilder.limitLength(errorMessage);
            notificationBuilder.withStyle(bigTextStyle);
            // Wearables use the app's own icon and maximum priority. If the wearable has no Play
            // Store, the intent becomes an "open on phone" action instead of the content intent.
            if (DeviceProperties.isWearable(context)) {
                MediaSessionCompat.checkState(true);
                notificationBuilder.notification.icon = context.getApplicationInfo().icon;
                notificationBuilder.priority = NotificationCompat.PRIORITY_MAX;
                if (DeviceProperties.isWearableWithoutPlayStore(context)) {
                    notificationBuilder.actions.add(new NotificationAction(CommonDrawables.common_full_open_on_phone, resources.getString(CommonStrings.common_open_on_phone), pendingIntent));
                } else {
                    notificationBuilder.contentIntent = pendingIntent;
                }
            } else {
                notificationBuilder.notification.icon = android.R.drawable.stat_sys_warning;
                // contentTitle was already set from the earlier title, so this reassignment only
                // feeds tickerText.
                errorTitle = resources.getString(CommonStrings.common_google_play_services_notification_ticker);
                notificationBuilder.notification.tickerText = NotificationBuilder.limitLength(errorTitle);
                notificationBuilder.notification.when = System.currentTimeMillis();
                notificationBuilder.contentIntent = pendingIntent;
                notificationBuilder.contentText = NotificationBuilder.limitLength(errorMessage);
            }
            // From Android O on, a notification is tied to a channel, and the same channel id
            // string is used for the lookup, the creation and the builder.
            if (DeviceProperties.isAtLeastO()) {
                MediaSessionCompat.checkState(DeviceProperties.isAtLeastO());
                synchronized (LOCK) {
                }
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String channelName = ConnectionErrorMessages.getDefaultNotificationChannelName(context);
                // A missing channel is created with IMPORTANCE_HIGH. An existing
                // channel is re-registered only when its localized name has changed, and
                // re-registering an existing id updates its name but keeps the user's importance.
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH));
                } else if (!channelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // The channel id is set only after the channel is known to exist.
                notificationBuilder.channelId = "com.google.android.gms.availability";
            }
            notification = notificationBuilder.buildNotification();
            // Codes 1 to 3 share one notification id and every other code shares a second one.
            // Posting again with the same id replaces the earlier notification, so at most one of
            // each group is shown. Codes 1 to 3 also clear sCanceledAvailabilityNotification.
            switch (errorCode) {
                case 1:
                case 2:
                case 3:
                    notificationId = 10436;
                    GooglePlayServicesUtilLight.sCanceledAvailabilityNotification.set(false);
                    break;
                default:
                    notificationId = 39789;
                    break;
            }
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * The request code is fixed at 0 and FLAG_UPDATE_CURRENT is used, so repeated calls reuse one
     * PendingIntent carrying the latest extras. A null intent gives a null PendingIntent, and
     * showErrorNotification then posts nothing.
     */
    public void sendErrorNotification(Context context, int errorCode) {
        Intent intent = super.getErrorResolutionIntent(context, errorCode, "n");
        showErrorNotification(context, errorCode, intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @SuppressLint({"HandlerLeak"})
    public final class ErrorHandler extends zap {
        public final Context applicationContext;

        public ErrorHandler(Context context) {
            // Binds to the calling thread's looper when it has one, otherwise to the main looper,
            // so the handler can also be created on a thread without a looper.
            super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            // Keeps the application context rather than the caller's context, since the message
            // may run long after the caller is gone.
            this.applicationContext = context.getApplicationContext();
        }

        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    // Re-checks with the default minimum version. Only a user-recoverable result
                    // posts a fresh notification, which goes through showErrorNotification's
                    // branches again. Any other result ends the check silently.
                    int availabilityOfGooglePlayServices = GoogleApiAvailability.this.isGooglePlayServicesAvailable(this.applicationContext);
                    if (GooglePlayServicesUtilLight.isUserRecoverableError(availabilityOfGooglePlayServices)) {
                        GoogleApiAvailability.this.sendErrorNotification(this.applicationContext, availabilityOfGooglePlayServices);
                        return;
                    }
                    return;
                default:
                    Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
                    return;
            }
        }
    }

    @Override
    public Intent getErrorResolutionIntent(Context context, int errorCode, String source) {
        return super.getErrorResolutionIntent(context, errorCode, source);
    }

    // Returns null, after notifying the callback and releasing the receiver, when the package cannot be updating.
    public final PackageInstallReceiver watchPackageInstall(Context context, PackageInstallCallback callback) {
        // The filter matches PACKAGE_ADDED broadcasts for any package; the package data scheme is
        // required for these broadcasts to match at all.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        PackageInstallReceiver receiver = new PackageInstallReceiver(callback);
        context.registerReceiver(receiver, intentFilter);
        receiver.context = context;
        // While the package may still be updating, the caller receives the live, registered
        // receiver.
        if (GooglePlayServicesUtilLight.isUninstalledAppPossiblyUpdating(context, "com.google.android.gms")) {
            return receiver;
        }
        callback.onInstalled();
        receiver.unregister();
        return null;
    }

    public static void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener onCancelListener) {
        // Activities of type FragmentActivity get the support fragment path and all others get the platform
        // FragmentManager. Both paths wrap the same dialog.
        if (activity instanceof FragmentActivity) {
            SupportFragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
            // A null dialog fails this check. The dialog's own cancel and dismiss listeners are
            // cleared, and the caller's cancel listener is stored on the fragment instead, only
            // when it is non-null.
            MediaSessionCompat.checkNotNull(dialog, "Cannot display null dialog");
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            fragment.dialog = dialog;
            if (onCancelListener != null) {
                fragment.cancelListener = onCancelListener;
            }
            // These two fields are set directly because the fragment is added through a back-stack
            // record below rather than through a show call.
            fragment.dismissed = false;
            fragment.showsDialog = true;
            FragmentManagerImpl fragmentManagerImpl = (FragmentManagerImpl) supportFragmentManager;
            if (fragmentManagerImpl == null) {
                throw null;
            }
            // Adds the fragment under the given tag with container id 0, so it has no view
            // container, then commits.
            BackStackRecord backStackRecord = new BackStackRecord(fragmentManagerImpl);
            backStackRecord.doAddOp(0, fragment, tag, 1);
            backStackRecord.commitInternal(false);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        MediaSessionCompat.checkNotNull(dialog, "Cannot display null dialog");
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;
        if (onCancelListener != null) {
            fragment.cancelListener = onCancelListener;
        }
        // On the platform path, the fragment manager adds the fragment under the same tag.
        fragment.show(fragmentManager, tag);
    }

    /**
     * Returns false exactly when createDialog returns null, which is the case for errorCode 0.
     * Otherwise it shows the dialog under the fixed tag and returns true.
     */
    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        Intent intent = super.getErrorResolutionIntent(activity, errorCode, "d");
        Dialog dialog = createDialog(activity, errorCode, new ActivityDialogRedirect(intent, activity, requestCode), onCancelListener);
        if (dialog == null) {
            return false;
        }
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        // Only delegates to the superclass; the single-argument overload above ends up here.
        return super.isGooglePlayServicesAvailable(context, minVersion);
    }
}
