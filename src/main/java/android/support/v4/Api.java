/*
 * Describes an API by its rank and groups the client interfaces, key type and builder used to set
 * up its client.
 */
package android.support.v4;

import android.content.Context;
import android.os.Looper;

/**
 * One API that a client serves. Its rank weighs a failure of the client that serves it against
 * another client's failure.
 */
public final class Api<O> {
    /**
     * ApiClientImpl takes the highest rank among the APIs it serves.
     */
    public final int rank;

    public Api(int rank) {
        this.rank = rank;
    }

    /** Any client that a request can run on. */
    public interface BaseClient {
    }

    /** A client that ApiClientImpl connects, and that can start the service's sign-in. */
    public interface SignInOptions extends ServiceClient {
    }

    /** Names the client that serves an API; requests and clients are matched by it. */
    public static final class ClientKey<C extends BaseClient> {
    }

    /** Builds an API's client from its settings and options, reporting to the listeners given. */
    public abstract static class ClientBuilder<T, O> {
        /**
         * The built client receives the callbacks and failure listener so it can report its
         * session.
         */
        public abstract T createClient(Context context, Looper looper, ClientConfig clientSettings, O options,
                ApiConnection.ConnectionCallbacks callbacks, ApiConnection.ConnectionFailedListener listener);
    }
}
