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

import com.google.android.gms.internal.base.zap;

public class GoogleApiAvailability extends p80 {
    public static final Object LOCK = new Object();
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    /**
     * Builds the error dialog with a message, an optional title and one positive button whose
     * label depends on the error: install, update, enable, or OK.
     */
    public static Dialog createDialog(Context context, int i, dd0 dialogClickListener, DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog.Builder builder;
        // Result 0 yields no dialog, and showErrorDialogFragment then returns false.
        if (i == 0) {
            return null;
        }
        Object obj = null;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // The device-default light theme (5) is chosen only when the resolved alert dialog theme's
        // entry name is "Theme.Dialog.Alert". Any other theme gets the plain builder.
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            obj = 1;
        }
        if (obj != null) {
            builder = new AlertDialog.Builder(context, 5);
        } else {
            builder = null;
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(cd0.o0O0Oooo(context, i));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        Resources resources = context.getResources();
        String string;
        switch (i) {
            case 1:
                string = resources.getString(l80.common_google_play_services_install_button);
                break;
            case 2:
                string = resources.getString(l80.common_google_play_services_update_button);
                break;
            case 3:
                string = resources.getString(l80.common_google_play_services_enable_button);
                break;
            default:
                string = resources.getString(android.R.string.ok);
                break;
        }
        if (string != null) {
            builder.setPositiveButton(string, dialogClickListener);
        }
        String errorTitle = cd0.oooooO(context, i);
        if (errorTitle != null) {
            builder.setTitle(errorTitle);
        }
        return builder.create();
    }

    @Override
    public final boolean o00o0Ooo(int i) {
        return s80.isUserRecoverableError(i);
    }

    @Override
    public int o0O0Oooo(Context context) {
        return oooooO(context, p80.oOO00o00);
    }

    /**
     * Uses the same tag as showErrorDialogFragment and may return null for result 0.
     */
    public Dialog getErrorDialog(Activity activity, int i, int i2, DialogInterface.OnCancelListener onCancelListener) {
        Intent intent = super.oOO00o00(activity, i, "d");
        return createDialog(activity, i, new td0(intent, activity, i2), onCancelListener);
    }

    @Override
    public PendingIntent oOo00oo0(Context context, int i, int i2) {
        Intent errorResolutionIntent = oOO00o00(context, i, null);
        // Flag 134217728 is FLAG_UPDATE_CURRENT, so a PendingIntent already held for the same
        // request code i2 gets the new intent's extras. This returns null when the error has no
        // resolution intent.
        return errorResolutionIntent == null ? null : PendingIntent.getActivity(context, i2, errorResolutionIntent, 134217728);
    }

    @TargetApi(20)
    public final void showErrorNotification2(Context context, int i, PendingIntent pendingIntent) {
        // Error 18 posts no notification now. The handler checks availability again later and
        // notifies only if the new result is still user-recoverable.
        if (i == 18) {
            // Checks availability again after two minutes.
            new ErrorHandler(context).sendEmptyMessageDelayed(1, 120000);
        } else if (pendingIntent == null) {
            // Without a resolution intent nothing is shown, and only error 6 logs a warning.
            if (i == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            }
        } else {
            String errorTitle;
            String errorMessage;
            Resources resources;
            NotificationManager notificationManager;
            o0ooo0 notificationBuilder;
            Notification build;
            int i2;
            if (i == 6) {
                errorTitle = cd0.o00o0Ooo(context, "common_google_play_services_resolution_required_title");
            } else {
                errorTitle = cd0.oooooO(context, i);
            }
            if (errorTitle == null) {
                errorTitle = context.getResources().getString(l80.common_google_play_services_notification_ticker);
            }
            if (i == 6) {
                errorMessage = cd0.o0o00O00(context, "common_google_play_services_resolution_required_text", cd0.oOO00o00(context));
            } else {
                errorMessage = cd0.o0O0Oooo(context, i);
            }
            resources = context.getResources();
            notificationManager = (NotificationManager) context.getSystemService("notification");
            notificationBuilder = new o0ooo0(context, null);
            notificationBuilder.o0OOoOo0 = true;
            notificationBuilder.o0O0Oooo(true);
            notificationBuilder.oooooO = o0ooo0.oOo00oo0(errorTitle);
            O00OoO00 bigTextStyle = new O00OoO00();
            bigTextStyle.o0O0Oooo = o0ooo0.oOo00oo0(errorMessage);
            notificationBuilder.o00o0Ooo(bigTextStyle);
            if (re0.o0oo00oo(context)) {
                MediaSessionCompat.o0OOo0o(true);
                notificationBuilder.oOoo0o0O.icon = context.getApplicationInfo().icon;
                notificationBuilder.o0O00o0o = 2;
                // The pending intent is attached either as an action button or as the tap target,
                // never both.
                if (re0.ooO0ooO0(context)) {
                    notificationBuilder.oOo00oo0.add(new ooO0O0O(k80.common_full_open_on_phone, resources.getString(l80.common_open_on_phone), pendingIntent));
                } else {
                    notificationBuilder.o0o00O00 = pendingIntent;
                }
            } else {
                notificationBuilder.oOoo0o0O.icon = android.R.drawable.stat_sys_warning;
                // Reassigning errorTitle here changes only the ticker text, because the
                // notification title was already set from the earlier errorTitle value.
                errorTitle = resources.getString(l80.common_google_play_services_notification_ticker);
                notificationBuilder.oOoo0o0O.tickerText = o0ooo0.oOo00oo0(errorTitle);
                notificationBuilder.oOoo0o0O.when = System.currentTimeMillis();
                notificationBuilder.o0o00O00 = pendingIntent;
                notificationBuilder.o00o0Ooo = o0ooo0.oOo00oo0(errorMessage);
            }
            // The NotificationChannel calls below need API 26 or later, so they must stay inside
            // this check.
            if (re0.o0Oo00o0()) {
                MediaSessionCompat.o0OOo0o(re0.o0Oo00o0());
                synchronized (LOCK) {
                }
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String channelName = cd0.oOo00oo0(context);
                // A missing channel is created with importance 4 (IMPORTANCE_HIGH). An existing
                // channel is re-registered only when its localized name has changed, and
                // re-registering an existing id updates its name but keeps the user's importance.
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, 4));
                } else if (!channelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                notificationBuilder.oOoo0ooO = "com.google.android.gms.availability";
            }
            build = notificationBuilder.oOO00o00();
            // Errors 1 to 3 share one notification id and every other error shares another. A
            // later notify with the same id replaces the earlier notification instead of stacking
            // a new one.
            switch (i) {
                case 1:
                case 2:
                case 3:
                    i2 = 10436;
                    // The flag is cleared only when a notification for errors 1 to 3 is actually
                    // posted.
                    s80.sCanceledAvailabilityNotification.set(false);
                    break;
                default:
                    i2 = 39789;
                    break;
            }
            notificationManager.notify(i2, build);
        }
    }

    public void sendErrorNotification(Context context, int i) {
        Intent intent = super.oOO00o00(context, i, "n");
        // Request code 0 is fixed, so every error notification reuses one PendingIntent and
        // updates its extras.
        showErrorNotification2(context, i, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 134217728));
    }

    @SuppressLint({"HandlerLeak"})
    public final class ErrorHandler extends zap {
        public final Context applicationContext;

        public ErrorHandler(Context context) {
            // A Handler needs a looper, so this uses the calling thread's looper or falls back to
            // the main looper when the thread has none.
            super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
            // Only the application context is kept, so the delayed message cannot hold on to an
            // Activity.
            this.applicationContext = context.getApplicationContext();
        }

        @Override
        public final void handleMessage(Message message) {
            // Only message 1, the delayed re-check, is handled, and any other message is logged
            // and dropped.
            switch (message.what) {
                case 1:
                    int availabilityOfGooglePlayServices = GoogleApiAvailability.this.o0O0Oooo(this.applicationContext);
                    if (s80.isUserRecoverableError(availabilityOfGooglePlayServices)) {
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
    public Intent oOO00o00(Context context, int i, String str) {
        return super.oOO00o00(context, i, str);
    }

    // Returns null, after notifying the callback and releasing the receiver, when the package cannot be updating.
    public final mb0 watchPackageInstall(Context context, nb0 taskBase) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        mb0 packageUpdateReceiver = new mb0(taskBase);
        // The receiver is registered before the update check, so an install broadcast that arrives
        // during the check is still delivered.
        context.registerReceiver(packageUpdateReceiver, intentFilter);
        packageUpdateReceiver.oOO00o00 = context;
        if (s80.isUninstalledAppPossiblyUpdating(context, "com.google.android.gms")) {
            return packageUpdateReceiver;
        }
        taskBase.oOO00o00();
        packageUpdateReceiver.oOO00o00();
        return null;
    }

    public static void showDialogFragment(Activity activity, Dialog dialog, String str, DialogInterface.OnCancelListener onCancelListener) {
        // Activities of type y get the support fragment path and all others get the platform
        // FragmentManager. Both paths wrap the same dialog.
        if (activity instanceof y) {
            d0 supportFragmentManager = ((y) activity).OO0OO00();
            v80 newInstance = new v80();
            MediaSessionCompat.oOooOoo0(dialog, "Cannot display null dialog");
            // The dialog's own listeners are cleared because the fragment takes over cancel
            // handling, and the caller's cancel listener is stored on the fragment instead.
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            newInstance.o0ooOOo0 = dialog;
            if (onCancelListener != null) {
                newInstance.OooOo00 = onCancelListener;
            }
            newInstance.o0oooOOo = false;
            newInstance.oo0O0o0O = true;
            e0 fragmentManagerImpl = (e0) supportFragmentManager;
            if (fragmentManagerImpl == null) {
                throw null;
            }
            v backStackRecord = new v(fragmentManagerImpl);
            backStackRecord.o0O0Oooo(0, newInstance, str, 1);
            backStackRecord.o00o0Ooo(false);
            return;
        }
        FragmentManager fragmentManager2 = activity.getFragmentManager();
        n80 newInstance2 = new n80();
        MediaSessionCompat.oOooOoo0(dialog, "Cannot display null dialog");
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        newInstance2.oOo00oo0 = dialog;
        if (onCancelListener != null) {
            newInstance2.o0O0Oooo = onCancelListener;
        }
        newInstance2.show(fragmentManager2, str);
    }

    /**
     * Returns true only when a dialog was created and handed to a fragment, and false for result
     * 0.
     */
    public boolean showErrorDialogFragment(Activity activity, int i, int i2, DialogInterface.OnCancelListener onCancelListener) {
        Intent intent = super.oOO00o00(activity, i, "d");
        Dialog createDialog = createDialog(activity, i, new td0(intent, activity, i2), onCancelListener);
        if (createDialog == null) {
            return false;
        }
        showDialogFragment(activity, createDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    @Override
    public int oooooO(Context context, int i) {
        return super.oooooO(context, i);
    }
}
