/*
 * Runs one ad load for a placement and reports each outcome through the AdLoadCallback. It checks
 * SDK initialization, looks up the stored placement, and matches the placement type against
 * whether the requested size is a banner size. It also drops a cached type 1 ad stored with a
 * different size. A playable cached ad is delivered at once, and an ad whose assets all check out
 * is downloaded again through AdManager.loadAdContent. Otherwise, unless the placement is snoozed
 * or limited, a fresh ads request is built from device, app, user and optional vision history,
 * then handed to an AdRequestCallback.
 */
package android.support.v4;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleApiClient;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlacementAdLoader implements Runnable
{
    public final AdManager adManager;
    public final String placementId;
    public final AdConfig.AdSize adSize;
    public final AdLoadCallback listener;

    public PlacementAdLoader(AdManager adManager, AdLoadCallback listener, String placementId, AdConfig.AdSize adSize)
    {
        this.adManager = adManager;
        this.listener = listener;
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public void run()
    {

        // This is checked before any repository access; an uninitialized SDK fails the load with
        // code 9.
        if (!adManager.sdk.isInitialized())
        {
            listener.onFailure(new AdError(9), placementId, null);
            return;
        }

        // A placement id the repository does not know ends the load with code 13.
        Placement placement = adManager.repository.load(placementId, Placement.class).get();

        if (placement == null)
        {
            listener.onFailure(new AdError(13), placementId, null);

            return;
        }

        // Type 1 placements accept only banner sizes and type 0 placements only non-banner sizes;
        // a mismatch either way fails with code 28. Any other type value passes this check.
        if (placement.type == 1 && !AdConfig.AdSize.isBannerAdSize(adSize))
        {
            if (this.listener != null)
            {
                listener.onFailure(new AdError(28), placementId, null);
            }
            return;
        } else if (placement.type == 0 && AdConfig.AdSize.isBannerAdSize(adSize))
        {
            if (this.listener != null)
            {
                listener.onFailure(new AdError(28), placementId, null);
            }
            return;
        }

        Advertisement advertisement = adManager.repository.getAdvertisement(placement.id).get();

        // A cached type 1 ad is kept only when its size equals the requested one; a deleted one is
        // gone for this load, which goes on as with no stored ad. A failed delete ends the load with
        // code 26.
        if (placement.type == 1 && advertisement != null)
        {
            if (advertisement.adConfig.getAdSize() != adSize)
            {
                try
                {
                    adManager.repository.deleteAdvertisement(advertisement.getId());
                } catch (Repository.RepositoryException ex)
                {
                    listener.onFailure(new AdError(26), placementId, null);
                    return;
                }
                advertisement = null;
            }
        }

        // isAdPlayable receives the possibly null ad. A playable ad is delivered by a
        // LoadSuccessRunnable on the listener's executor, and when the listener has no callback
        // the load ends without any report.
        if (adManager.isAdPlayable(advertisement))
        {
            if (listener.callback != null)
                listener.executor.execute(new LoadSuccessRunnable(listener, placementId, placement, advertisement));
            return;
        }

        // The ad is valid but not ready when all of its assets are available
        boolean validButNotReady = false;
        // Only ads with status 0 or 1 qualify. A missing or empty asset list leaves the flag
        // false, so such an ad goes on to the snooze check and then a fresh request. Type 1 assets
        // must pass the file check on their local path, others only need a non-empty server path,
        // and the first failing asset ends the loop.
        if (advertisement != null && (advertisement.status == 0 || advertisement.status == 1))
        {
            List<AdAsset> assets = adManager.repository.loadAllAdAssets(advertisement.getId()).get();
            if (assets != null && assets.size() != 0)
            {
                validButNotReady = true;
                for (AdAsset asset : assets)
                {
                    boolean valid = asset.fileType == 1
                            ? adManager.isAssetFileValid(new File(asset.localPath), asset)
                            : !TextUtils.isEmpty(asset.serverPath);
                    if (!valid)
                    {
                        validButNotReady = false;
                        break;
                    }
                }
            }
        }

        if (validButNotReady)
        {
            Log.d("android.support.v4.rc1", "Found valid adv but not ready - downloading content");

            AdLimits limit = adManager.config.limits;
            // With no limits configured, or a clock reading below durationMillis, nothing is
            // downloaded. A task with value 4 is queued unless the ad's status is already 4, and
            // then the load fails with code 19.
            if (limit == null || adManager.clock.now() < limit.durationMillis)
            {
                if (advertisement.status != 4)
                {
                    try
                    {
                        AdRepository repository = adManager.repository;
                        repository.enqueueTask(new AdRepositoryTask(repository, 4, advertisement, placementId));
                    } catch (Repository.RepositoryException ex)
                    {
                        listener.onFailure(new AdError(26), placementId, null);
                        return;
                    }
                }
                listener.onFailure(new AdError(19), placementId, null);
                return;
            }

            // The placement is marked loading before queuing. An ad whose status is not 0 gets a
            // task with value 0 queued, and a failure to queue ends the load with code 26.
            AdManager.setLoading(adManager, placementId, true);
            if (advertisement.status != 0)
            {
                try
                {
                    AdRepository repository = adManager.repository;
                    repository.enqueueTask(new AdRepositoryTask(repository, 0, advertisement, placementId));
                } catch (Repository.RepositoryException ex)
                {
                    listener.onFailure(new AdError(26), placementId, null);
                    return;
                }

            }

            // The download outcome reaches the same listener through loadAdContent.
            AdManager.loadAdContent(adManager, advertisement, this.listener, placementId);
        } else if (placement.snoozeUntil > System.currentTimeMillis())
        {
            // A snoozed placement fails with code 1 first. If it is also sleeping, it is
            // rescheduled after the remaining snooze time; for example, snoozeUntil 10 s ahead
            // reschedules after about 10000 ms.
            listener.onFailure(new AdError(1), placementId, null);
            Log.w("android.support.v4.rc1", "Placement " + placement.id + " is  snoozed");

            if (placement.isSleeping())
            {
                Log.d("android.support.v4.rc1", StringHelper.builder("Placement ").append(placement.id).append(" is sleeping rescheduling it ").toString());
                adManager.rescheduleAd(placement.id, adSize, placement.snoozeUntil - System.currentTimeMillis());
            }
        } else
        {
            Log.i("android.support.v4.rc1", StringHelper.builder("didn't find cached adv for ").append(placementId).append(" downloading ").toString());
            // A stored ad that reaches this branch gets a task with value 4 queued before any new
            // request is made.
            if (advertisement != null)
            {
                try
                {
                    AdRepository repository = adManager.repository;
                    repository.enqueueTask(new AdRepositoryTask(repository, 4, advertisement, placementId));
                } catch (Repository.RepositoryException ex)
                {
                    listener.onFailure(new AdError(26), placementId, null);
                    return;
                }
            }

            AdLimits limit = adManager.config.limits;
            // This test is the reverse of the download branch's: here missing limits allow the
            // request. With limits set and the clock below durationMillis, the load fails with
            // code 18 for a sleeping placement and 17 otherwise.
            if (limit != null && adManager.clock.now() < limit.durationMillis)
            {
                listener.onFailure(new AdError(placement.isSleeping() ? 18 : 17), placementId, null);
                return;
            }

            Log.d("android.support.v4.rc1", StringHelper.builder("No adv for placement ").append(placement.id).append(" getting new data ").toString());

            // The loading flag is set before the request is built, as in the download branch.
            AdManager.setLoading(adManager, placementId, true);

            // Request new ads for the placement
            AdManager manager = adManager;
            String requestedPlacementId = placementId;
            AdConfig.AdSize requestedSize = adSize;
            AdLoadCallback callback = this.listener;
            HeaderBiddingCallback headerBiddingCallback = manager.config.headerBiddingCallback;
            boolean headerBidding = headerBiddingCallback != null;
            // An existing load operation for this placement has its request time stamped; none is
            // created here.
            AdManager.LoadOperation operation = manager.loadOperations.get(requestedPlacementId);
            if (operation != null)
            {
                operation.requestTime = System.currentTimeMillis();
            }
            VungleApiClient apiClient = manager.apiClient;
            String sizeName;
            // Only banner sizes supply a name; the empty string for other sizes makes the ad_size
            // property below be skipped.
            if (AdConfig.AdSize.isBannerAdSize(requestedSize))
            {
                sizeName = requestedSize.getName();
            } else
            {
                sizeName = "";
            }

            VisionTracker visionTracker = manager.visionTracker;
            JsonObject visionData;
            // Vision data is built only when enabled. It carries the cached data_science_cache
            // cookie value when present, plus one aggregate entry per configured window in days.
            if (visionTracker.settings.enabled)
            {
                visionData = new JsonObject();
                String dataScienceCache = null;
                Cookie cookie = visionTracker.repository.load("visionCookie", Cookie.class).get();
                if (cookie != null)
                {
                    dataScienceCache = cookie.values.get("data_science_cache");
                }
                if (dataScienceCache != null)
                {
                    visionData.addProperty("data_science_cache", dataScienceCache);
                }
                long currentTimeMillis = System.currentTimeMillis();
                JsonArray aggregate = new JsonArray();
                visionData.add("aggregate", aggregate);
                int[] timeWindows = visionTracker.settings.aggregationTimeWindows;
                if (timeWindows != null)
                {
                    for (int days : timeWindows)
                    {
                        // All windows count back from one shared timestamp; for example, 7 days
                        // gives since equal to now minus 604800000 ms.
                        long since = currentTimeMillis - TimeUnit.DAYS.toMillis(days);
                        AdRepository summaryRepository = visionTracker.repository;
                        ViewSummary summary = new AdRepository.FutureResult<>(summaryRepository.executor.submit(new ViewSummaryTask(summaryRepository, since))).get();
                        JsonObject windowData = new JsonObject();
                        windowData.addProperty("window", days);
                        // A missing summary still yields a window entry, with a null creative id
                        // and a view count of 0.
                        windowData.addProperty("last_viewed_creative_id", summary != null ? summary.lastViewedCreativeId : null);
                        windowData.addProperty("total_view_count", summary != null ? summary.totalViewCount : 0);
                        String[] filters = visionTracker.settings.aggregationFilters;
                        if (filters != null)
                        {
                            for (String filter : filters)
                            {
                                JsonArray entries = new JsonArray();
                                windowData.add(filter, entries);
                                String prefix;
                                // An unrecognised filter still gets its own array, and its null
                                // prefix is passed as is to ViewHistoryTask and
                                // StringHelper.concat.
                                switch (filter)
                                {
                                    case "creative_details":
                                        prefix = "creative";
                                        break;
                                    case "campaign_details":
                                        prefix = "campaign";
                                        break;
                                    case "advertiser_details":
                                        prefix = "advertiser";
                                        break;
                                    default:
                                        prefix = null;
                                }
                                AdRepository historyRepository = visionTracker.repository;
                                List records = (List) new AdRepository.FutureResult<>(historyRepository.executor.submit(new ViewHistoryTask(historyRepository, prefix, 0, since))).get();
                                if (records != null)
                                {
                                    for (ViewRecord record : (List<ViewRecord>) records)
                                    {
                                        JsonObject recordData = new JsonObject();
                                        recordData.addProperty(StringHelper.concat(prefix, "_id"), record.id);
                                        recordData.addProperty("view_count", record.viewCount);
                                        // Last-viewed time is sent in whole seconds, truncated;
                                        // for example, 1500 ms becomes 1.
                                        recordData.addProperty("last_time_viewed", TimeUnit.MILLISECONDS.toSeconds(record.lastTimeViewed));
                                        entries.add(recordData);
                                    }
                                }
                            }
                        }
                        aggregate.add(windowData);
                    }
                }
            } else
            {
                visionData = null;
            }

            // run throws IllegalStateException when the ads endpoint is unset. This check comes
            // after the loading flag and the vision data have already been set up.
            if (apiClient.adsEndpoint == null)
            {
                throw new IllegalStateException("API Client not configured yet! Must call /config first.");
            }
            JsonObject body = new JsonObject();
            JsonElement device = apiClient.getDeviceBody();
            // add stores a missing device or app object as JsonNull.INSTANCE, so both keys are always
            // present.
            body.add("device", device);
            JsonElement app = apiClient.appBody;
            body.add("app", app);
            JsonObject user = apiClient.getUserBody();
            if (visionData != null)
            {
                // The vision object is nested inside the user object before that object is added
                // to the body.
                user.add("vision", visionData);
            }
            body.add("user", user);
            JsonObject request = new JsonObject();
            JsonArray placements = new JsonArray();
            // The request always names exactly this one placement, and header_bidding is true only
            // when a header bidding callback is configured.
            placements.add(requestedPlacementId);
            request.add("placements", placements);
            request.addProperty("header_bidding", headerBidding);
            if (!TextUtils.isEmpty(sizeName))
            {
                request.addProperty("ad_size", sizeName);
            }
            body.add("request", request);
            // The body is passed to enqueue together with an AdRequestCallback that holds the
            // manager, placement, listener, size and header bidding callback for the response; run
            // returns after that.
            apiClient.api.ads(VungleApiClient.HEADER_VALUE, apiClient.adsEndpoint, body)
                    .enqueue(new AdRequestCallback(manager, requestedPlacementId, callback, requestedSize, headerBiddingCallback));
        }

    }
}
