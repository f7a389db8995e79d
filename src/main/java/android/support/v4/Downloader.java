/*
 * Keeps the four collaborators given to its constructor in public final fields; it does nothing
 * with them itself and checks none of them for null.
 */
package android.support.v4;

import java.util.concurrent.ExecutorService;

/**
 * The ad SDK's downloader, built from the pool's services and the network watch.
 */
public class Downloader {
    public final DownloaderService service;
    public final ExecutorService executor;
    public final DownloaderHelper helper;
    public final NetworkMonitor networkMonitor;

    public Downloader(DownloaderService service, ExecutorService executor, DownloaderHelper helper, NetworkMonitor networkMonitor) {
        this.service = service;
        this.executor = executor;
        this.helper = helper;
        this.networkMonitor = networkMonitor;
    }
}
