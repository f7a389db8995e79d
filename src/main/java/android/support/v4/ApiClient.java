/*
 * Empty subinterfaces that let ConnectionCallbacks implement both ApiConnection listeners under
 * these names.
 */
package android.support.v4;

/** The same listeners as ApiConnection's, under the names ConnectionCallbacks implements. */
public interface ApiClient {
    interface ConnectionListener extends ApiConnection.ConnectionCallbacks {
    }

    interface FailureListener extends ApiConnection.ConnectionFailedListener {
    }
}
