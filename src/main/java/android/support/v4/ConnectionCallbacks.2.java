package android.support.v4;

/**
 * Every callback gets the source, target and flag; only onConnected adds an int.
 */
public interface ConnectionCallbacks {

    void onConnected(wc source, zc target, boolean flag, int value);

    void onDisconnected(wc source, zc target, boolean flag);

    void onStarted(wc source, zc target, boolean flag);

    void onStopped(wc source, zc target, boolean flag);
}
