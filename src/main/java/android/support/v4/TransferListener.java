/*
 * Declares four callbacks about a transfer over a data source for a given DataSpec. Implementers
 * get the source, the spec and the same boolean flag in each.
 */
package android.support.v4;

/**
 * Every callback gets the source, target and flag; only onConnected adds an int.
 */
public interface TransferListener {

    void onConnected(DataSource source, DataSpec target, boolean flag, int value);

    void onDisconnected(DataSource source, DataSpec target, boolean flag);

    void onStarted(DataSource source, DataSpec target, boolean flag);

    void onStopped(DataSource source, DataSpec target, boolean flag);
}
