/*
 * Checks that ObjectPool hands out a fresh AdModule on every get but a single shared Downloader,
 * and that both are wired from the pool's own single instances of their dependencies. defaultValue
 * is a static callback that each new AdModule receives, so it is set before the pool builds
 * anything.
 */
package android.support.v4;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buildsANewAdModuleAndOneDownloaderFromThePoolsServices() {
        ObjectPool.defaultValue = placementRequest -> { };
        ObjectPool pool = new ObjectPool(app);
        AdModule first = pool.get(AdModule.class);
        AdModule second = pool.get(AdModule.class);
        assertNotSame(first, second);
        assertSame(pool.get(AdManager.class), second.adManager);
        assertSame(pool.get(AdRepository.class), second.repository);
        assertSame(ObjectPool.defaultValue, second.resultCallback);

        Downloader downloader = pool.get(Downloader.class);
        assertSame(downloader, pool.get(Downloader.class));
        assertSame(pool.get(DownloaderService.class), downloader.service);
        // The downloader receives the executor held inside SdkExecutor, not the SdkExecutor
        // itself, and its network monitor is the process-wide singleton rather than a pool object.
        assertSame(pool.get(SdkExecutor.class).getExecutor(), downloader.executor);
        assertSame(NetworkMonitor.getInstance(app), downloader.networkMonitor);
    }
}
