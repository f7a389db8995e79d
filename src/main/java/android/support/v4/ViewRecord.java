/*
 * Immutable result row of a grouped view query: the grouped value, its count and its latest
 * timestamp.
 */
package android.support.v4;

/**
 * The views of one creative, campaign or advertiser: how many, and the last one's time in ms.
 */
public class ViewRecord {
    public final String id;
    public final int viewCount;
    public final long lastTimeViewed;

    public ViewRecord(String id, int viewCount, long lastTimeViewed) {
        this.id = id;
        this.viewCount = viewCount;
        this.lastTimeViewed = lastTimeViewed;
    }
}
