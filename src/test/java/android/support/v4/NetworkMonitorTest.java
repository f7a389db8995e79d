/*
 * Checks NetworkMonitor, a process-wide singleton that keeps the application context, reports the
 * current network type and keeps one connectivity callback registered while it has listeners. Each
 * test clears the static instance so getInstance builds a fresh monitor. The test then grants the
 * permission, adds a listener and moves the main looper forward so the monitor's checks can run.
 * Removing the last listener unregisters the callback.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService("connectivity"));

    @Before
    public void setUp() {
        // Clears the static singleton so a monitor left by an earlier test is not reused.
        NetworkMonitor.instance = null;
    }

    @Test
    public void tellsListenersOfEachChangeOnceWhileChecking() {
        NetworkMonitor monitor = NetworkMonitor.getInstance(new ContextWrapper(app));
        // getInstance keeps the wrapper's application context rather than the wrapper itself, and
        // a later call with another context returns the same monitor.
        assertSame(app, monitor.appContext);
        assertSame(monitor, NetworkMonitor.getInstance(app));
        // Before ACCESS_NETWORK_STATE is granted the refresh yields -1.
        assertEquals(-1, monitor.refreshNetworkType());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        List<Integer> seen = new ArrayList<>();
        NetworkMonitor.NetworkListener listener = seen::add;
        monitor.addListener(listener);
        assertEquals(1, connectivity.getNetworkCallbacks().size());

        // Idling twice for 30 s lets the monitor's posted checks run more than once. seen still
        // holds a single 0, so a type already reported is not reported again.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertEquals("[0]", seen.toString());

        monitor.removeListener(listener);
        assertEquals(0, connectivity.getNetworkCallbacks().size());
    }
}
