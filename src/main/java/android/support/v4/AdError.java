/*
 * An exception that carries a numeric ad load failure code, which is also put in its message.
 */
package android.support.v4;

/**
 * Why an ad load failed, as a numeric code.
 */
public class AdError extends Exception {
    public final int code;

    public AdError(int code) {
        super("AdError " + code);
        this.code = code;
    }
}
