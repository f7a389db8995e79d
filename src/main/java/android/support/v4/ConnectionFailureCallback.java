/*
 * Reports a failed ConnectionResult along with the Api involved and a boolean flag.
 */
package android.support.v4;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureCallback extends ConnectionEvents.Callbacks {
    void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean optional);
}
