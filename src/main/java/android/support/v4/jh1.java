package android.support.v4;

/**
 * Runnable that sets {@link hh1#finished} when run.
 */
public class jh1 implements Runnable {

  public final hh1 target;

  /**
   * Create a {@code jh1} that, when run, will set the finished flag on
   * target.
   */
  public jh1(hh1 target) {
    this.target = target;
  }

  @Override
  public void run() {
    // This only ever sets the flag and never clears it.
    target.finished = true;
  }

}
