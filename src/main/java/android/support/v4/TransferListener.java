package android.support.v4;

/**
 * Every callback gets the source, target and flag; only onConnected adds an int.
 */
public interface TransferListener {

    void onConnected(DataSource source, zc target, boolean flag, int value);

    void onDisconnected(DataSource source, zc target, boolean flag);

    void onStarted(DataSource source, zc target, boolean flag);

    void onStopped(DataSource source, zc target, boolean flag);
}
