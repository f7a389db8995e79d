/*
 * Gives random doubles from Math.random, which shares one generator across the JVM.
 */
package android.support.v4;

/**
 * Random draws.
 */
public final class RandomUtil {
    /**
     * A uniform draw from [0, 1).
     */
    public static double nextValue() {
        return Math.random();
    }
}
