package android.support.v4;

/**
 * NAL unit constants.
 */
public final class NalUnits {
    /** The start code that leads each NAL unit in a byte stream. */
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
}
