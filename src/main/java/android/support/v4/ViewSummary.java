/*
 * Immutable pair: the view count in a time window and the creative of its latest view.
 */
package android.support.v4;

/**
 * The views since a time: how many, and the creative viewed last.
 */
public class ViewSummary {
    public final String lastViewedCreativeId;
    public final int totalViewCount;

    public ViewSummary(String lastViewedCreativeId, int totalViewCount) {
        this.lastViewedCreativeId = lastViewedCreativeId;
        this.totalViewCount = totalViewCount;
    }
}
