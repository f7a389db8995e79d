/*
 * Callbacks adds nothing to ApiConnection.ConnectionCallbacks; it only gives that interface this
 * name.
 */
package android.support.v4;

/** The session listener, under the name ConnectionFailureCallback extends. */
public interface ConnectionEvents {
    interface Callbacks extends ApiConnection.ConnectionCallbacks {
    }
}
