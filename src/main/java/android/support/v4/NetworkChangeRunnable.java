/*
 * Hands one network type to every listener of the monitor, reading the monitor's listeners at run
 * time rather than at construction.
 */
package android.support.v4;

/**
 * Tells each listener of the monitor the new network type.
 */
public class NetworkChangeRunnable implements Runnable {
    public final NetworkMonitor monitor;
    public final int type;

    public NetworkChangeRunnable(NetworkMonitor monitor, int type) {
        this.monitor = monitor;
        this.type = type;
    }

    @Override
    public void run() {
        for (NetworkMonitor.NetworkListener listener : monitor.listeners) {
            listener.onNetworkChanged(type);
        }
    }
}
