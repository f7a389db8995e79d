/*
 * Launches the held intent from the activity with requestCode, so the resolution's result returns
 * to that activity.
 */
package android.support.v4;

import android.app.Activity;
import android.content.Intent;

/** Starts the resolution intent, when there is one, from the activity for its result. */
public class ActivityDialogRedirect extends DialogRedirect {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityDialogRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void redirect() {
        // With a null intent, redirect does nothing.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
