/*
 * Background thread that queues a request for the given URL on a Dispatcher unless the cache store
 * reports that it is disabled.
 */
package android.support.v4;

import java.util.Map;
import java.util.Random;

public final class RequestThread extends Thread {
    public final Dispatcher dispatcher;
    public final String url;
    public final Map params;
    public final boolean secure;

    public RequestThread(Dispatcher dispatcher, String url, Map params, boolean secure) {
        this.dispatcher = dispatcher;
        this.url = url;
        this.params = params;
        this.secure = secure;
    }

    @Override
    public final void run() {
        try {
            // The cast assumes the "root" service is a CacheStore.
            CacheStore cacheStore = (CacheStore) ServiceRegistry.lookup("root", AppContextHolder.appContext, null);
            // When the store is disabled, no request is queued.
            if (!cacheStore.disabled) {
                // The request id is a non-negative random int
                Dispatcher.submit(dispatcher, new QueuedRequest(0x7fffffff & new Random().nextInt(), url, params, secure, false, Dispatcher.sequence.value + 1, System.currentTimeMillis(), System.currentTimeMillis()));
            }
        } catch (Exception exception) {
            // Any exception, including a bad cast, is reported and the thread simply ends.
            ErrorLogger.report(exception, Executors.current());
        }
    }
}
