/*
 * Callers fill the public fields and the notification holder in any order. buildNotification then
 * copies them all into the androidx builder in one chain and builds. Values set directly on the
 * builder for those same parts are overwritten by the fields at that point.
 */
package android.support.v4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Notification builder whose fields are the parts that callers set; buildNotification() builds the
 * notification from them through androidx's builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /** The action buttons: the builder's own list. */
    public final ArrayList<NotificationCompat.Action> actions = mActions;
    /** Holds the small icon, ticker text and time. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean localOnly;
    public String channelId;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        // The channel is kept in a field as well, because buildNotification applies channelId
        // again; a later change to the field therefore takes effect.
        this.channelId = channelId;
    }

    /** The text, cut to the length that a notification keeps. */
    public static CharSequence limitLength(CharSequence text) {
        // Exposes the builder's protected length cap to callers outside any builder.
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder withAutoCancel(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder withStyle(BigTextStyle style) {
        // bigText is taken from the style's own text field, so that field must be set before this
        // call.
        setStyle(style.bigText(style.text));
        return this;
    }

    /** Builds the notification: title, text, tap intent, priority, local-only, channel, icon, ticker and time. */
    public Notification buildNotification() {
        setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).setPriority(priority)
                .setLocalOnly(localOnly).setChannelId(channelId).setSmallIcon(notification.icon)
                .setTicker(notification.tickerText).setWhen(notification.when);
        return build();
    }
}
