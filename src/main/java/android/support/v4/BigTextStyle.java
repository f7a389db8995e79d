package android.support.v4;

import androidx.core.app.NotificationCompat;

/** Big text style; NotificationBuilder applies its text when the style is set. */
public class BigTextStyle extends NotificationCompat.BigTextStyle {
    public CharSequence text;
}
