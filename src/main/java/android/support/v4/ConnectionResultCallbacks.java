/*
 * Splits the outcome into two methods, so a success carries only a Bundle and a failure only the
 * ConnectionResult.
 */
package android.support.v4;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Receives the outcome of connecting: success with its hint, or the failed result. */
public interface ConnectionResultCallbacks {
    void onConnectionSuccess(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result);
}
