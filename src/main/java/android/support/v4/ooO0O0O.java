package android.support.v4;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** A notification's action button. */
public class ooO0O0O extends NotificationCompat.Action {
    public ooO0O0O(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
