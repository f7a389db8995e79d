package android.support.v4;

import androidx.core.app.NotificationCompat;

/** Big text style; o0O0Oooo is its text, which o0ooo0 applies when the style is set. */
public class O00OoO00 extends NotificationCompat.BigTextStyle {
    public CharSequence o0O0Oooo;
}
