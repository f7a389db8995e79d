/*
 * The base of a request tied to one client key. ApiClientImpl looks up the client with
 * getClientKey and calls run with it.
 */
package android.support.v4;

import com.google.android.gms.common.api.Status;

/**
 * A call to one API: it runs on the client that serves its key once that client is connected, or
 * ends with a failed Status. Cancelling it while it waits fails it with code 16 (cancelled).
 */
public abstract class ApiRequest<R extends Result, A extends Api.BaseClient> implements PendingOperation {
    public final Api.ClientKey<A> clientKey;
    /** Null unless the request has failed. */
    public Status failedResult;

    protected ApiRequest(Api.ClientKey<A> clientKey) {
        this.clientKey = clientKey;
    }

    public Api.ClientKey<A> getClientKey() {
        return clientKey;
    }

    public void setFailedResult(Status status) {
        this.failedResult = status;
    }

    public abstract void run(A client);

    @Override
    public void cancel() {
        // Status code 16 marks the request as cancelled. Cancelling only records this status; the
        // request is not removed from ApiClientImpl's queue.
        setFailedResult(new Status(1, 16, null, null));
    }
}
