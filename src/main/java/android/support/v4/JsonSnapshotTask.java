/*
 * Groups two marker interfaces for snapshot tasks: the holder of shared state and the completion
 * callback.
 */
package android.support.v4;

/**
 * What a snapshot task is handed: the holder of the state that its tasks share, and the queue
 * that it tells when it is done.
 */
public interface JsonSnapshotTask {
    interface StateHolder {
    }

    interface Callback {
    }
}
