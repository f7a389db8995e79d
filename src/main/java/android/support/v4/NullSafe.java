/*
 * Equality where two nulls are equal and a single null is unequal.
 */
package android.support.v4;

/**
 * Null-safe equality.
 */
public final class NullSafe {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
