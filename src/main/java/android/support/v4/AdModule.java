/*
 * Groups the manager, placement source, store, API client, result callback and configuration for
 * one ad, so a single object carries them all. Every field is fixed at construction.
 */
package android.support.v4;

import com.vungle.warren.VungleApiClient;

/**
 * The ad services that one ad works with.
 */
public class AdModule {
    public final AdManager adManager;
    public final PlacementSource placementSource;
    public final AdRepository repository;
    public final VungleApiClient apiClient;
    public final ResultCallback resultCallback;
    public final ModuleConfig config;

    public AdModule(AdManager adManager, PlacementSource placementSource, AdRepository repository, VungleApiClient apiClient, ResultCallback resultCallback, ModuleConfig config) {
        this.adManager = adManager;
        this.placementSource = placementSource;
        this.repository = repository;
        this.apiClient = apiClient;
        this.resultCallback = resultCallback;
        this.config = config;
    }
}
