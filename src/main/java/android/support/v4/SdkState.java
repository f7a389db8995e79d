/*
 * Holds a flag that callers set directly; it reads false until they do.
 */
package android.support.v4;

/**
 * Whether the ad SDK has been initialised.
 */
public class SdkState {
    public boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }
}
