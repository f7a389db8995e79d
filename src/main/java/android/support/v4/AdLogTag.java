/*
 * The constant log tag shared by the ad helper classes.
 */
package android.support.v4;

/**
 * Holds the log tag of the ad helpers.
 */
public final class AdLogTag {
    public static final String TAG = "d81";
}
