package android.support.v4;

import android.app.Activity;
import android.content.Intent;

/** Starts the resolution intent, when there is one, from the activity for its result. */
public class td0 extends dd0 {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public td0(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void oOO00o00() {
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
