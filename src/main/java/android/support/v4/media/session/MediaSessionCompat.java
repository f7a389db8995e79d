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
     * Throws IllegalArgumentException unless the argument holds.
     */
    public static void oO0oO00o(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    public static void ooO0ooO0(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Returns the reference, or throws NullPointerException with the message where it is null. */
    public static <T> T oOooOoo0(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Throws an IllegalArgumentException with the message when the expression is false. */
    public static void o0Oo00o0(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws a NullPointerException when the reference is null; else gives it back. */
    public static <T> T o00OOOO(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Whether the app holds permission: 0 (PERMISSION_GRANTED) when it does, else -1.
     */
    public static int o00Oo(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
