/*
 * Runs deferred work under an ApiClientImpl's lock, but only if the client still holds the state
 * this callback was created with.
 */
package android.support.v4;

import javax.annotation.concurrent.GuardedBy;

/**
 * A delivery that runs under the client's lock, and only while the state that made it is still the
 * client's state, so a delivery that arrives after a disconnect is dropped.
 */
public abstract class AbstractCallback {
    public final ResultListener state;

    protected AbstractCallback(ResultListener state) {
        this.state = state;
    }

    public final void run(ApiClientImpl client) {
        client.lock.lock();
        try {
            // This is an identity check. A disconnect installs a new state object, so work created
            // by an older state is dropped.
            if (client.state == state) {
                runLocked();
            }
        } finally {
            client.lock.unlock();
        }
    }

    @GuardedBy("mLock")
    public abstract void runLocked();
}
