package android.support.v4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Notification builder whose fields are the parts that callers set; oOO00o00() builds the
 * notification from them through androidx's builder.
 */
public class o0ooo0 extends NotificationCompat.Builder {
    /** The action buttons: the builder's own list. */
    public final ArrayList<NotificationCompat.Action> oOo00oo0 = mActions;
    /** Holds the small icon, ticker text and time. */
    public final Notification oOoo0o0O = new Notification();
    public CharSequence oooooO;
    public CharSequence o00o0Ooo;
    public PendingIntent o0o00O00;
    public int o0O00o0o;
    public boolean o0OOoOo0;
    public String oOoo0ooO;

    public o0ooo0(Context context, String channelId) {
        super(context, channelId);
        oOoo0ooO = channelId;
    }

    /** The text, cut to the length that a notification keeps. */
    public static CharSequence oOo00oo0(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public o0ooo0 o0O0Oooo(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public o0ooo0 o00o0Ooo(O00OoO00 style) {
        setStyle(style.bigText(style.o0O0Oooo));
        return this;
    }

    /** Builds the notification: title, text, tap intent, priority, local-only, channel, icon, ticker and time. */
    public Notification oOO00o00() {
        setContentTitle(oooooO).setContentText(o00o0Ooo).setContentIntent(o0o00O00).setPriority(o0O00o0o)
                .setLocalOnly(o0OOoOo0).setChannelId(oOoo0ooO).setSmallIcon(oOoo0o0O.icon)
                .setTicker(oOoo0o0O.tickerText).setWhen(oOoo0o0O.when);
        return build();
    }
}
