/*
 * Pairs a parsed result with its cache entry and declares listener types for success and failure,
 * neither of which has methods.
 */
package android.support.v4;

/**
 * A parsed response and its cache entry, null when it may not be cached.
 */
public class Response<T> {
    public final T result;
    public final Cache.Entry cacheEntry;

    public Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public interface Listener<T> {
    }

    public interface ErrorListener {
    }
}
