package android.support.v4;

import java.util.concurrent.ExecutorService;

/**
 * The ad SDK's downloader, built from the pool's services and the network watch.
 */
public class ee1 {
    public final lg1 service;
    public final ExecutorService executor;
    public final tg1 helper;
    public final NetworkMonitor networkMonitor;

    public ee1(lg1 service, ExecutorService executor, tg1 helper, NetworkMonitor networkMonitor) {
        this.service = service;
        this.executor = executor;
        this.helper = helper;
        this.networkMonitor = networkMonitor;
    }
}
