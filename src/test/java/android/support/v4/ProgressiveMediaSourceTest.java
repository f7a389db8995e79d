/*
 * Checks ProgressiveMediaSource. Preparing it publishes one timeline to the caller, and periods
 * created afterwards pass the prepare-time transfer listener to their data source.
 * notifySourceInfoIfChanged republishes only on a real change. releasePeriod releases sample
 * queues only for a prepared period, but for every period it stops the loader, clears the handler
 * message and callback, runs the object made by the second factory and reports the release. The
 * factories are lambdas that record listeners and count releases.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressiveMediaSourceTest {
    /**
     * Long.MIN_VALUE + 1, which the source publishes as the duration when none is known.
     */
    private static final long UNSET = -9223372036854775807L;
    private final List<SinglePeriodTimeline> timelines = new ArrayList<>();
    private final List<TransferListener> dataSourceListeners = new ArrayList<>();
    /**
     * A one-element array so the lambda can increment the count.
     */
    private final int[] drmReleases = new int[1];
    /**
     * A proxy whose every method does nothing; it is used only to compare identity.
     */
    private final TransferListener transferListener = (TransferListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {TransferListener.class}, (proxy, method, args) -> null);
    private final ProgressiveMediaSource source = new ProgressiveMediaSource(Uri.parse("file:///mnt/a.mp4"),
            () -> dataSourceListeners::add, () -> () -> drmReleases[0]++, null, null, 1024, "tag");

    private ProgressiveMediaPeriod createPeriod() {
        return (ProgressiveMediaPeriod) source.createPeriod(new MediaSource.MediaPeriodId("p"), null, 0);
    }

    private void prepare() {
        source.prepareSource((mediaSource, timeline, manifest) -> timelines.add(timeline), transferListener);
    }

    @Test
    public void preparesAndPublishesOneTimelineAndPeriodsCarryTheListener() {
        // A period created before preparing hands no listener to its data source.
        createPeriod();
        assertTrue(dataSourceListeners.isEmpty());
        prepare();
        assertEquals(1, timelines.size());
        assertEquals(UNSET, timelines.get(0).periodDurationUs);
        assertEquals("tag", timelines.get(0).tag);
        createPeriod();
        assertEquals(List.of(transferListener), dataSourceListeners);
    }

    @Test
    public void republishesOnlyOnAChangeAndKeepsAKnownDuration() {
        prepare();
        // Same unknown duration and same non-seekable state as at prepare, so nothing is
        // published.
        source.notifySourceInfoIfChanged(UNSET, false);
        assertEquals(1, timelines.size());
        // 5000 µs and seekable is a change and is published. The unset duration that follows keeps
        // the known 5000, and seekability is unchanged, so nothing more is published.
        source.notifySourceInfoIfChanged(5000, true);
        source.notifySourceInfoIfChanged(UNSET, true);
        assertEquals(2, timelines.size());
        // Turning seekability off is a change, and the new timeline still carries the kept 5000.
        source.notifySourceInfoIfChanged(UNSET, false);
        assertEquals(3, timelines.size());
        assertEquals(5000, timelines.get(2).windowDurationUs);
        assertFalse(timelines.get(2).isSeekable);
    }

    @Test
    public void releasePeriodReleasesQueuesOnlyWhenPrepared() throws InterruptedException {
        int[] queueReleases = new int[1];
        List<MediaSource.MediaPeriodId> released = new ArrayList<>();
        source.eventListeners.add(released::add);
        ProgressiveMediaPeriod prepared = createPeriod();
        ProgressiveMediaPeriod unprepared = createPeriod();
        for (ProgressiveMediaPeriod period : List.of(prepared, unprepared)) {
            // Each period gets one sample queue that counts its releases and a delayed message, so
            // the release can be seen clearing them.
            period.sampleQueues = new SampleQueue[] {new SampleQueue(() -> queueReleases[0]++)};
            period.callback = new MediaPeriod.Callback() { };
            period.handler.sendEmptyMessageDelayed(1, 10000);
        }
        prepared.prepared = true;
        source.releasePeriod(prepared);
        source.releasePeriod(unprepared);
        // Only the prepared period releases its sample queue.
        assertEquals(1, queueReleases[0]);
        for (ProgressiveMediaPeriod period : List.of(prepared, unprepared)) {
            assertTrue(period.loader.executor.awaitTermination(5, TimeUnit.SECONDS));
            assertFalse(period.handler.hasMessages(1));
            assertNull(period.callback);
            assertTrue(period.released);
        }
        // Both periods run the object from the second factory and both are reported to the event
        // listener.
        assertEquals(2, drmReleases[0]);
        assertEquals(2, released.size());
    }
}
