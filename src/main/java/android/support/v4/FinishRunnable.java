/*
 * Sets a shared FinishedFlag to true when executed, so another thread reading the volatile flag
 * can see that the posted work ran.
 */
package android.support.v4;

/**
 * Runnable that sets {@link FinishedFlag#finished} when run.
 */
public class FinishRunnable implements Runnable {

  public final FinishedFlag target;

  /**
   * Create a {@code FinishRunnable} that, when run, will set the finished flag on
   * target.
   */
  public FinishRunnable(FinishedFlag target) {
    this.target = target;
  }

  @Override
  public void run() {
    // This only ever sets the flag and never clears it.
    target.finished = true;
  }

}
