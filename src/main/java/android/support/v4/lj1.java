package android.support.v4;

/**
 * Null-safe equality.
 */
public final class lj1 {
    public static boolean oOO00o00(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
