/*
 * Receives the ConnectionResult of a failed Play services connection.
 */
package android.support.v4;

import com.google.android.gms.common.ConnectionResult;

/** Takes the result of a connection that failed. */
public interface ResultListener {
    void handleConnectionFailure(ConnectionResult result);
}
