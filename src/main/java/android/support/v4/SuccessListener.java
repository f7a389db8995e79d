/*
 * Generic over the result type, so a listener receives the task's own TResult without a cast.
 */
package android.support.v4;

/** Called with a task's result when it succeeds. */
public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
