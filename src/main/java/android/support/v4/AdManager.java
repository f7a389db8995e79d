/*
 * Runs ad loads per placement. submit records a LoadOperation in loadOperations and schedules a
 * PlacementAdLoader after the operation's delay. rescheduleAd only parks an operation in
 * entriesByPlacement. loadAdContent downloads missing asset files, marks the stored ad ready
 * through the repository and reports the result. The loading set, changed only through setLoading,
 * names placements whose load is in progress.
 */
package android.support.v4;

import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Loads the ads of placements (log tag rc1): PlacementAdLoader runs each load; a load put off for
 * a placement waits in entriesByPlacement until submitted.
 */
public class AdManager {
    public final SdkState sdk;
    public final AdRepository repository;
    public final ModuleConfig config;
    public final Clock clock = new Clock();
    public final VungleApiClient apiClient;
    public final VisionTracker visionTracker;
    public final ScheduledExecutorService executor;
    /**
     * Holds the latest submitted operation per placement. A later submit for the same placement
     * replaces the earlier entry.
     */
    public final Map<String, LoadOperation> loadOperations = new ConcurrentHashMap<>();
    public final Map<String, LoadOperation> entriesByPlacement = new ConcurrentHashMap<>();
    public final Set<String> loading = ConcurrentHashMap.newKeySet();

    public AdManager(SdkState sdk, AdRepository repository, ModuleConfig config, VungleApiClient apiClient, VisionTracker visionTracker, ScheduledExecutorService executor) {
        this.sdk = sdk;
        this.repository = repository;
        this.config = config;
        this.apiClient = apiClient;
        this.visionTracker = visionTracker;
        this.executor = executor;
    }

    /** A load of a placement, run after delay ms. */
    public static class LoadOperation {
        public final String placementId;
        public final AdConfig.AdSize size;
        public final long delay;
        public long requestTime;

        public LoadOperation(String placementId, AdConfig.AdSize size, long delay) {
            this.placementId = placementId;
            this.size = size;
            this.delay = delay;
        }

        /**
         * Copies the operation with a new delay. requestTime is not carried over and is 0 in the
         * copy.
         */
        public LoadOperation withDelay(long delay) {
            return new LoadOperation(placementId, size, delay);
        }
    }

    public static void setLoading(AdManager manager, String placementId, boolean loading) {
        if (loading) {
            manager.loading.add(placementId);
        } else {
            manager.loading.remove(placementId);
        }
    }

    /**
     * Fetches each asset of the ad that is not yet a file to its localPath, then marks the ad
     * ready (status 1) and reports success; a failed fetch or store write reports code 26.
     */
    public static void loadAdContent(AdManager manager, Advertisement advertisement, AdLoadCallback listener, String placementId) {
        // The work runs on the manager's executor, so the caller returns at once. Repository calls
        // made inside block this thread until the store's own executor finishes them.
        manager.executor.execute(() -> {
            try {
                for (AdAsset asset : manager.repository.loadAllAdAssets(advertisement.getId()).get()) {
                    // fileType 1 means the file is already in place. Only assets with any other
                    // type are downloaded.
                    if (asset.fileType != 1) {
                        // The local file is created or truncated before the first byte arrives.
                        // Both streams are closed even if a read or write fails.
                        try (InputStream in = new URL(asset.serverPath).openStream();
                             OutputStream out = new FileOutputStream(asset.localPath)) {
                            byte[] buffer = new byte[8192];
                            // Copies in 8192-byte chunks until read returns -1. A read may fill
                            // only part of the buffer, so only the bytes actually read are
                            // written.
                            for (int read; (read = in.read(buffer)) != -1; ) {
                                out.write(buffer, 0, read);
                            }
                        }
                        asset.fileType = 1;
                        // Records the size actually written, which isAssetFileValid later compares
                        // with the file on disk.
                        asset.fileSize = new File(asset.localPath).length();
                        AdRepository.save(manager.repository, asset);
                    }
                }
                // Sets the ad's status to 1 and saves it on the repository's executor, waiting for
                // the save. A store failure is caught by the handler below.
                manager.repository.enqueueTask(new AdRepositoryTask(manager.repository, 1, advertisement, placementId));
                // The placement is cleared before reporting, so the listener already sees it as
                // not loading.
                setLoading(manager, placementId, false);
                if (listener.callback != null) {
                    listener.executor.execute(new LoadSuccessRunnable(listener, placementId, null, advertisement));
                }
            } catch (IOException | Repository.RepositoryException e) {
                setLoading(manager, placementId, false);
                listener.onFailure(new AdError(26), placementId, null);
            }
        });
    }

    public boolean isAdPlayable(Advertisement advertisement) {
        // Only status 1, the ready status that loadAdContent sets, counts as playable. A null ad
        // gives false.
        return advertisement != null && advertisement.status == 1;
    }

    public boolean isAssetFileValid(File file, AdAsset asset) {
        // A missing path or a directory gives false. A file counts only if its length equals the
        // stored size; for example, 1024 bytes on disk against fileSize 1024 passes.
        return file.isFile() && file.length() == asset.fileSize;
    }

    /** Puts off the placement's load by delay ms, until its entry is submitted. */
    public void rescheduleAd(String placementId, AdConfig.AdSize size, long delay) {
        entriesByPlacement.put(placementId, new LoadOperation(placementId, size, delay));
    }

    /** Runs the load after its delay, with no one to tell of its result. */
    public void submit(LoadOperation operation) {
        loadOperations.put(operation.placementId, operation);
        // The empty AdLoadCallback means the outcome is reported to nobody. The delay is in
        // milliseconds, so 0 runs the load as soon as the executor is free.
        executor.schedule(new PlacementAdLoader(this, new AdLoadCallback(null, null), operation.placementId, operation.size), operation.delay, TimeUnit.MILLISECONDS);
    }
}
