/*
 * Pairs an ad session id with the view hierarchy recorded for it; both fields are fixed at
 * construction.
 */
package android.support.v4;

/**
 * An ad view's hierarchy under its ad session id.
 */
public class ViewEntry {
    public final String adSessionId;
    public final ViewHierarchy hierarchy;

    public ViewEntry(String adSessionId, ViewHierarchy hierarchy) {
        this.adSessionId = adSessionId;
        this.hierarchy = hierarchy;
    }
}
