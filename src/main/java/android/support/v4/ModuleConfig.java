/*
 * A plain holder of settings; both fields stay null until a caller sets them.
 */
package android.support.v4;

/**
 * The ad loading settings: the fetch limits and the header bidding callback, both optional.
 */
public class ModuleConfig {
    public AdLimits limits;
    public HeaderBiddingCallback headerBiddingCallback;
}
