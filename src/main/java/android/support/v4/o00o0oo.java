package android.support.v4;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

public class o00o0oo {
    /**
     * PERMISSION_GRANTED or PERMISSION_DENIED for this process.
     */
    public static int oOO00o00(Context context, String permission) {
        return MediaSessionCompat.o00Oo(context, permission);
    }
}
