package android.support.v4;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The ad SDK's background executor.
 */
public class ai1 {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public ScheduledExecutorService oooooO() {
        return executor;
    }
}
