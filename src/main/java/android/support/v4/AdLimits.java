/*
 * A plain mutable holder, read and written through its public field.
 */
package android.support.v4;

/**
 * No ad is fetched before the time durationMillis (ms since the epoch).
 */
public class AdLimits {
    public long durationMillis;
}
