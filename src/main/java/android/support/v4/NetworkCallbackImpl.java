/*
 * Makes the monitor recheck the network type both when a network is gained and when one is lost,
 * whichever network it was.
 */
package android.support.v4;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Checks the network type again when a network comes or goes.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkCallbackImpl(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.refreshNetworkType();
    }

    @Override
    public void onLost(Network network) {
        monitor.refreshNetworkType();
    }
}
