/*
 * The flag is volatile, so a set on one thread is visible to others.
 */
package android.support.v4;

/**
 * Whether its work has finished; FinishRunnable sets it.
 */
public class FinishedFlag {
    public volatile boolean finished;
}
