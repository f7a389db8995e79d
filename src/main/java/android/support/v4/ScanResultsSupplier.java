/*
 * Callable that returns owner.player.value of the given PlayerEngine's owner as it is when call
 * runs, not when the supplier is built.
 */
package android.support.v4;

import java.util.concurrent.Callable;

public class ScanResultsSupplier implements Callable {
  public final PlayerEngine owner;

  public ScanResultsSupplier(PlayerEngine playerQueue) {
    this.owner = playerQueue;
  }

  @Override
  public Object call() throws Exception {
    return this.owner.owner.player.value;
  }
}
