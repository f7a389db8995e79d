/*
 * Carries the manager, placement, size, load callback and header-bidding callback of one ads
 * request, so the API client's reply can be tied back to that request. All of these are set once.
 */
package android.support.v4;

import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleApiClient;

/**
 * Takes the API's answer to an ads request, with the request's placement, size and callbacks.
 */
public class AdRequestCallback implements VungleApiClient.Callback {
    public final AdManager manager;
    public final String placementId;
    public final AdLoadCallback callback;
    public final AdConfig.AdSize size;
    public final HeaderBiddingCallback headerBiddingCallback;

    public AdRequestCallback(AdManager manager, String placementId, AdLoadCallback callback, AdConfig.AdSize size, HeaderBiddingCallback headerBiddingCallback) {
        this.manager = manager;
        this.placementId = placementId;
        this.callback = callback;
        this.size = size;
        this.headerBiddingCallback = headerBiddingCallback;
    }
}
