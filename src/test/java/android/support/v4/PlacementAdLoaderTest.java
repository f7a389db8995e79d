/*
 * Runs PlacementAdLoader against an AdManager from a fresh ObjectPool and checks the requests it
 * sends, the errors it reports and how it plays or downloads stored ads. Each test seeds the
 * manager's database with raw SQL and then calls load, which runs the loader synchronously. Its
 * callback records "loaded id" or "error code" in events, and the test then inspects events, the
 * body captured on apiClient.api or the stored advertisement. The SDK must be marked initialised
 * before loading, and the ads endpoint must be set wherever a request is actually sent.
 */
package android.support.v4;

import static com.vungle.warren.AdConfig.AdSize.BANNER;
import static com.vungle.warren.AdConfig.AdSize.FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.vungle.warren.AdConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlacementAdLoaderTest {
    private final AdManager manager = new ObjectPool(RuntimeEnvironment.getApplication()).get(AdManager.class);
    // The time as the loader sees it under Robolectric.
    private final long now = new Clock().now();
    /**
     * Outcomes as text in call order, so one assertion checks a whole sequence.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void asksTheApiForANewAdWithVisionData() {
        manager.sdk.initialized = true;
        // Without an endpoint the loader throws once it reaches the API client, as the second test
        // shows.
        manager.apiClient.adsEndpoint = "https://ads.invalid/";
        VisionTracker.Settings vision = manager.visionTracker.settings;
        vision.enabled = true;
        // One 7-day window with creative details enabled decides the shape of the vision aggregate
        // asserted below.
        vision.aggregationTimeWindows = new int[]{7};
        vision.aggregationFilters = new String[]{"creative_details"};
        sql("INSERT INTO placement VALUES ('top', 1, 0, 0)");
        // A ready ad stored for another size is deleted, and a new one is asked for.
        sql("INSERT INTO advertisement VALUES ('a1', 'top', 1, 'FULLSCREEN')");
        sql("INSERT INTO cookie VALUES ('visionCookie', '{\"data_science_cache\":\"cache\"}')");
        // The 8-day-old view falls outside the 7-day window, leaving three views: 'second' twice
        // and 'first' once.
        sql("INSERT INTO vision_data (timestamp, creative) VALUES (?, 'old'), (?, 'first'), (?, 'second'), (?, 'second')",
                now - TimeUnit.DAYS.toMillis(8), now - 5000, now - 3000, now - 1999);

        load("top", BANNER);

        // The loader only sent a request, so no success or error is reported.
        assertEquals(List.of(), events);
        JsonObject body = manager.apiClient.api.body;
        assertEquals("{\"placements\":[\"top\"],\"header_bidding\":false,\"ad_size\":\"banner\"}", body.get("request").toString());
        // Creatives are listed by most recent view, so 'second' comes first. last_time_viewed is
        // in whole seconds, for example (now - 1999) / 1000, and total_view_count counts the three
        // views inside the window.
        assertEquals("{\"vision\":{\"data_science_cache\":\"cache\",\"aggregate\":[{\"window\":7,\"last_viewed_creative_id\":\"second\","
                + "\"total_view_count\":3,\"creative_details\":[{\"creative_id\":\"second\",\"view_count\":2,\"last_time_viewed\":"
                + (now - 1999) / 1000 + "},{\"creative_id\":\"first\",\"view_count\":1,\"last_time_viewed\":" + (now - 5000) / 1000 + "}]}]}}",
                body.get("user").toString());
    }

    @Test
    public void failsUninitialisedUnknownMismatchedSnoozedAndUnconfigured() {
        // 'nap' carries now + 60000 in its third column, and the loader turns this into the delay
        // checked below.
        sql("INSERT INTO placement VALUES ('full', 0, 0, 0), ('top', 1, 0, 0), ('nap', 0, ?, 1)", now + 60000);
        // This load runs before the SDK is initialised and gives error 9. The later loads fail in
        // turn for an unknown placement, a size mismatch in each direction and the snooze.
        load("full", FULLSCREEN);
        manager.sdk.initialized = true;
        load("missing", FULLSCREEN);
        load("full", BANNER);
        load("top", FULLSCREEN);
        load("nap", FULLSCREEN);
        assertEquals("[error 9, error 13, error 28, error 28, error 1]", events.toString());
        // The delay is measured from the stored time, so it is at most 60000 ms and only slightly
        // less after the loads in between.
        long delay = manager.entriesByPlacement.get("nap").delay;
        assertTrue(delay > 50000 && delay <= 60000);
        // With every placement check passed and no endpoint configured, the loader throws instead
        // of reporting an error.
        assertEquals("API Client not configured yet! Must call /config first.",
                assertThrows(IllegalStateException.class, () -> load("full", FULLSCREEN)).getMessage());
    }

    @Test
    public void playsAReadyAdAndDownloadsOneWhoseAssetsArePresent() throws Exception {
        manager.sdk.initialized = true;
        File source = File.createTempFile("asset", ".bin");
        Files.write(source.toPath(), "data".getBytes());
        File target = new File(source.getPath() + ".copy");
        sql("INSERT INTO placement VALUES ('ready', 0, 0, 0), ('fetch', 0, 0, 0)");
        sql("INSERT INTO advertisement VALUES ('a1', 'ready', 1, 'FULLSCREEN'), ('a2', 'fetch', 0, 'FULLSCREEN')");
        // 'kept' points at the existing temp file. 'fetched' points at the absent .copy path and
        // has the temp file's URI as its source.
        sql("INSERT INTO adAsset VALUES ('kept', 'a2', 1, ?, NULL, 4), ('fetched', 'a2', 0, ?, ?, 0)",
                source.getPath(), target.getPath(), source.toURI().toString());

        load("ready", FULLSCREEN);
        load("fetch", FULLSCREEN);
        // The first 'fetch' load reports error 19 and leaves the ad at status 4.
        assertEquals(4, manager.repository.getAdvertisement("fetch").get().status);
        sql("UPDATE advertisement SET status = 0 WHERE id = 'a2'");
        // With the status put back to 0 and a new AdLimits, the next load succeeds and copies the
        // asset on the manager's executor.
        manager.config.limits = new AdLimits();
        load("fetch", FULLSCREEN);
        // Shutting down and awaiting the executor lets the background copy finish before the file
        // and the status are read.
        manager.executor.shutdown();
        manager.executor.awaitTermination(5, TimeUnit.SECONDS);

        assertEquals("[loaded ready, error 19, loaded fetch]", events.toString());
        assertEquals("data", new String(Files.readAllBytes(target.toPath())));
        assertEquals(1, manager.repository.getAdvertisement("fetch").get().status);
    }

    private void load(String placementId, AdConfig.AdSize size) {
        // Runnable::run delivers the callback on the calling thread, so events is filled by the
        // time run returns.
        new PlacementAdLoader(manager, new AdLoadCallback((id, error) -> events.add(error == null ? "loaded " + id : "error " + error.code), Runnable::run), placementId, size).run();
    }

    private void sql(String statement, Object... args) {
        manager.repository.db.execSQL(statement, args);
    }
}
