/*
 * then may throw any Exception, so the work needs no wrapping of checked exceptions.
 */
package android.support.v4;

/** Work that runs when a task completes and makes the next result from it. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
