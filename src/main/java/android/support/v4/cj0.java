package android.support.v4;

/** The task that a ji0 waits on; its caller hands it in. */
public abstract class cj0<TResult> extends Task<TResult> {
}
