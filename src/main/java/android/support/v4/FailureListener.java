/*
 * Single-method callback that receives the exception that made a task fail.
 */
package android.support.v4;

/** Called when a task fails. */
public interface FailureListener {
    void onFailure(Exception e);
}
