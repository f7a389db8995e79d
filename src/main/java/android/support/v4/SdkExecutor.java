/*
 * Provides one scheduled executor backed by a single thread, so submitted and scheduled tasks
 * never run at the same time.
 */
package android.support.v4;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The ad SDK's background executor.
 */
public class SdkExecutor {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public ScheduledExecutorService getExecutor() {
        return executor;
    }
}
