package android.support.v4;

/**
 * Holds the log tag of the ad helpers.
 */
public final class d81 {
    public static final String o00Oo = "d81";
}
