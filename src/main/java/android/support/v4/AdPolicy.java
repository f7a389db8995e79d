package android.support.v4;

/**
 * Named by the ad SDK's settings; these files use none of its members.
 */
public class AdPolicy {
}
