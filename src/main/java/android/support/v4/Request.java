/*
 * Subclasses decide how a raw HttpResponse becomes a typed Response.
 */
package android.support.v4;

/**
 * An HTTP request whose response body a subclass parses into a T.
 */
public abstract class Request<T> {

    public Request(int method, String url, Response.ErrorListener errorListener) {
    }

    public abstract Response<T> parseNetworkResponse(HttpResponse response);
}
