/*
 * A mutable readiness flag, written through its public field and read by isReady.
 */
package android.support.v4;

/**
 * Whether an ad is ready to show.
 */
public class AdState {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
