package android.support.v4;

/**
 * The format of a track's samples.
 */
public final class Format {
}
