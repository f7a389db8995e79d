/*
 * Tracks the active network type in a lazily created singleton that holds the application context
 * and ConnectivityManager. refreshNetworkType reads the active network and stores the result in
 * lastNetworkType. When the value differs from the stored one, it posts a NetworkChangeRunnable
 * carrying the new type to the main-thread handler. Adding a listener registers a system network
 * callback and schedules the periodic recheck. Removing the last listener unregisters the
 * callback, and the recheck stops itself once the set is empty. Type -1 means there is no
 * connected network, no ConnectivityManager or no ACCESS_NETWORK_STATE permission.
 */
package android.support.v4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.vungle.warren.NetworkProviderReceiver;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkMonitor {
    public static volatile NetworkMonitor instance;
    public final Context appContext;
    public final ConnectivityManager connectivityManager;
    public boolean isListening;
    /**
     * Starts at 0 before the constructor's first refresh; getAndSet swaps old and new in one step,
     * so each refresh compares against exactly the value it replaced.
     */
    public AtomicInteger lastNetworkType = new AtomicInteger();
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Copy-on-write, so the main-thread check can read it while other threads add or remove;
     * adding the same listener twice keeps one entry.
     */
    public Set<NetworkListener> listeners = new CopyOnWriteArraySet<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    // re-checks the network every 30 seconds while listeners are registered
    public Runnable periodicCheck = new Runnable() {
        @Override
        public void run() {
            if (!NetworkMonitor.this.listeners.isEmpty()) {
                NetworkMonitor.this.refreshNetworkType();
                NetworkMonitor monitor = NetworkMonitor.this;
                monitor.handler.postDelayed(monitor.periodicCheck, 30000L);
            }
        }
    };

    public interface NetworkListener {
        void onNetworkChanged(int type);
    }

    public NetworkMonitor(Context context) {
        // The application context is stored, not the caller's, because the singleton keeps it for
        // as long as the process lives.
        this.appContext = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // refreshNetworkType already stores the type, so this set repeats it. If the first reading
        // differs from the initial 0, a change notice is posted during construction.
        this.lastNetworkType.set(refreshNetworkType());
        NetworkProviderReceiver.setEnabled(context, false);
    }

    /**
     * Double-checked locking on the volatile field: only the first call creates the monitor, and
     * later calls get that instance whatever context they pass.
     */
    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    /**
     * Adds a listener: the network callback is registered and the check repeats every 30 s while
     * there are listeners.
     */
    public void addListener(NetworkListener listener) {
        this.listeners.add(listener);
        updateRegistration(true);
        // Removing first leaves only one pending check, so repeated adds restart the 30 s delay
        // instead of stacking timers.
        this.handler.removeCallbacks(this.periodicCheck);
        this.handler.postDelayed(this.periodicCheck, 30000L);
    }

    public void removeListener(NetworkListener listener) {
        this.listeners.remove(listener);
        // The pending periodic check is not removed here; it stops on its next run because it
        // finds the set empty.
        updateRegistration(!this.listeners.isEmpty());
    }

    /**
     * Synchronized and guarded by isListening, so register or unregister runs once per change of
     * state and repeated calls with the same flag return early. The flag is updated before the
     * system call, so a call that throws still leaves the new state recorded.
     */
    public final synchronized void updateRegistration(boolean listen) {
        if (this.isListening == listen) {
            return;
        }
        this.isListening = listen;
        if (this.connectivityManager != null) {
            try {
                if (listen) {
                    NetworkRequest.Builder builder = new NetworkRequest.Builder();
                    // Only networks with internet capability are requested.
                    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    ConnectivityManager connectivityManager = this.connectivityManager;
                    NetworkRequest request = builder.build();
                    ConnectivityManager.NetworkCallback networkCallback = this.networkCallback;
                    // One callback object is created and kept, so the instance that was registered
                    // is the same one later passed to unregister.
                    if (networkCallback == null) {
                        networkCallback = new NetworkCallbackImpl(this);
                        this.networkCallback = networkCallback;
                    }
                    connectivityManager.registerNetworkCallback(request, networkCallback);
                } else {
                    ConnectivityManager connectivityManager = this.connectivityManager;
                    ConnectivityManager.NetworkCallback networkCallback = this.networkCallback;
                    if (networkCallback == null) {
                        networkCallback = new NetworkCallbackImpl(this);
                        this.networkCallback = networkCallback;
                    }
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            } catch (Exception e) {
                Log.e("gi1", e.getMessage());
            }
        }
    }

    public int refreshNetworkType() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        if (connectivityManager == null || ContextCompat.checkSelfPermission(this.appContext, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED) {
            // With no manager or no permission, -1 is stored and no change notice is posted, even
            // when the stored type was different.
            this.lastNetworkType.set(-1);
            return -1;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing or not-connected network counts as -1. Otherwise it is the ConnectivityManager
        // type constant; for example, going from Wi-Fi (1) to no network gives previousType 1 and
        // type -1, which logs "1->-1" and posts a notice.
        int type = (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) ? -1 : activeNetworkInfo.getType();
        int previousType = this.lastNetworkType.getAndSet(type);
        if (type != previousType) {
            Log.d("gi1", "on network changed: " + previousType + "->" + type);
            this.handler.post(new NetworkChangeRunnable(this, type));
        }
        // Every refresh also brings the callback registration back in line with whether any
        // listeners remain.
        updateRegistration(!this.listeners.isEmpty());
        return type;
    }
}
