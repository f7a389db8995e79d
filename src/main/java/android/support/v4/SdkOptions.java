/*
 * Immutable set of SDK options: two flags, an optional threshold and a policy.
 */
package android.support.v4;

public final class SdkOptions {
    public final boolean enabled;
    /**
     * Boxed Float, so a null value can mean that no threshold is set.
     */
    public final Float threshold;
    public final boolean allowed;
    public final AdPolicy policy;

    public SdkOptions(boolean enabled, Float threshold, boolean allowed, AdPolicy policy) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.allowed = allowed;
        this.policy = policy;
    }
}
