/*
 * A single callback with no arguments, so a lambda can implement it.
 */
package android.support.v4;

/** Called when a task is canceled. */
public interface CancelListener {
    void onCanceled();
}
