/*
 * Lets a thread wait for a task's outcome. Registered as the task's cancel, failure and success
 * listener, it opens the latch on any callback, and waiters call await on the latch.
 */
package android.support.v4;

import java.util.concurrent.CountDownLatch;

/**
 * Listener that counts its latch down once any of its methods is called, whether on
 * cancellation, failure or success.
 */
public final class AwaitListener
    implements CancelListener, FailureListener, SuccessListener {

  /**
   * The count is 1, so the first callback of any kind releases the waiters. Later calls leave it
   * at zero.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  /**
   * The task argument is not kept.
   */
  public AwaitListener(AwaitedTask ignored) {}

  @Override
  public final void onCanceled() {
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception e) {
    latch.countDown();
  }

  @Override
  public final void onSuccess(Object t) {
    latch.countDown();
  }

}
