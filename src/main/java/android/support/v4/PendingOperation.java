/*
 * A handle on waiting work; its only operation is cancel.
 */
package android.support.v4;

/** Work that is still waiting and can be cancelled. */
public interface PendingOperation {
    void cancel();
}
