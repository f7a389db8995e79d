package android.support.v4;

/**
 * Whether its work has finished; jh1 sets it.
 */
public class hh1 {
    public volatile boolean finished;
}
