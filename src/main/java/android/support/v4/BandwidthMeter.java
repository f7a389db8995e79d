package android.support.v4;

/**
 * Estimates the bandwidth that transfers get.
 */
public interface BandwidthMeter {
}
