package android.support.v4.media.session;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Static helpers that the files call by short names.
 */
public class MediaSessionCompat {

    /**
     * Wraps a drawable for tinting; from API 21 a drawable takes its tint itself, so it is its own
     * wrapper.
     */
    public static Drawable o0ooo00o(Drawable drawable) {
        return drawable;
    }

    /**
     * Whether the app holds permission: 0 (PERMISSION_GRANTED) when it does, else -1.
     */
    public static int o00Oo(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
