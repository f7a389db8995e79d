package android.support.v4;

/** Options types of the APIs. */
public final class w80 {
    /** Options that an API may be used without. */
    public interface oooooO {
    }
}
