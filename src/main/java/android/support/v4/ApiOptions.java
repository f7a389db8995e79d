package android.support.v4;

/** Options types of the APIs. */
public final class ApiOptions {
    /** Options that an API may be used without. */
    public interface NotRequiredOptions {
    }
}
