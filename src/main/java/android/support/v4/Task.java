/*
 * Abstract base for an asynchronous result that offers listener and continuation hooks. Subclasses
 * must supply the success and failure listeners and the status, result and exception getters. The
 * continuation, cancel and complete listener methods throw UnsupportedOperationException in this
 * class, so only a subclass that overrides them can use them. Each listener method returns a Task,
 * so calls can be chained.
 */
package android.support.v4;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
  public <TContinuationResult> Task<TContinuationResult> continueWith(
      Executor executor, Continuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }

  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }

  public Task<TResult> addCancelListener(Executor executor, CancelListener cancelListener) {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
  }

  public Task<TResult> addCompleteListener(
      Executor executor, CompleteListener<TResult> completeListener) {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }

  public abstract Task<TResult> addFailureListener(
      Executor executor, FailureListener failureListener);

  public abstract Task<TResult> addSuccessListener(
      Executor executor, SuccessListener<? super TResult> successListener);

  public abstract boolean isComplete();

  public abstract TResult getResult();

  public abstract boolean isCanceled();

  public abstract Exception getException();
}
