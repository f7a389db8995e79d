package android.support.v4;

import javax.annotation.concurrent.GuardedBy;

/**
 * A delivery for the state that made it, run under the client's lock.
 */
public abstract class AbstractCallback {
    public final ResultListener state;

    protected AbstractCallback(ResultListener state) {
        this.state = state;
    }

    public final void run(ApiClientImpl client) {
        client.lock.lock();
        try {
            runLocked();
        } finally {
            client.lock.unlock();
        }
    }

    @GuardedBy("mLock")
    public abstract void runLocked();
}
