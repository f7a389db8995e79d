/*
 * Static check that rejects NaN and infinite doubles before they are written as JSON.
 */
package android.support.v4;

/**
 * The JSON settings that type adapters are made with. Gson's own check of floating-point values is
 * not public, so it is kept here.
 */
public final class Gson {

    /**
     * JSON has no NaN or infinities: they are refused.
     */
    public static void checkValidFloatingPoint(double value) {
        // Every finite value passes, including negative zero and Double.MAX_VALUE; the message
        // embeds the value, such as "NaN is not a valid double value...".
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
