/*
 * A NotificationCompat.Action built from an icon, a title and the PendingIntent for the button.
 */
package android.support.v4;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** A notification's action button. */
public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
