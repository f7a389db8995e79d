/*
 * Returns System.currentTimeMillis, which follows the device clock and can jump when that clock is
 * set.
 */
package android.support.v4;

/**
 * The wall clock.
 */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
