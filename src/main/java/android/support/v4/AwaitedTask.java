package android.support.v4;

/** The task that an AwaitListener waits on; its caller hands it in. */
public abstract class AwaitedTask<TResult> extends Task<TResult> {
}
