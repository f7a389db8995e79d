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

        ee1 downloader = pool.get(ee1.class);
        assertSame(downloader, pool.get(ee1.class));
        assertSame(pool.get(lg1.class), downloader.service);
        assertSame(pool.get(ai1.class).oooooO(), downloader.executor);
        assertSame(NetworkMonitor.getInstance(app), downloader.networkMonitor);
    }
}
