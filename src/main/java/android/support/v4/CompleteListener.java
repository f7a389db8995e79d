/*
 * Receives the finished task itself, so the listener reads the outcome from it.
 */
package android.support.v4;

/** Called when a task completes, whether it succeeded, failed or was canceled. */
public interface CompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
