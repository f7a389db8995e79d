package android.support.v4;

/**
 * NAL unit constants.
 */
public final class ud {
    /** The start code that leads each NAL unit in a byte stream. */
    public static final byte[] oOO00o00 = {0, 0, 0, 1};
}
