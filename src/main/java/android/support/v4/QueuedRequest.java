/*
 * Holds the data of one queued request; only sent and updatedAt can change after construction.
 */
package android.support.v4;

import java.util.Map;

/**
 * A request to send: its id, URL and parameters, whether it goes over a secure connection and
 * whether it was sent, its sequence number, and when it was made and last changed.
 */
public class QueuedRequest {
    public final int id;
    public final String url;
    public final Map params;
    public final boolean secure;
    public boolean sent;
    public final int sequence;
    public final long createdAt;
    public long updatedAt;

    public QueuedRequest(int id, String url, Map params, boolean secure, boolean sent, int sequence, long createdAt, long updatedAt) {
        this.id = id;
        this.url = url;
        // The map is kept as passed, not copied, so later changes by the caller show through.
        this.params = params;
        this.secure = secure;
        this.sent = sent;
        this.sequence = sequence;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
