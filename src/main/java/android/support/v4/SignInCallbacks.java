/*
 * Binder interface with one remote call delivering a zaj response, which may throw
 * RemoteException.
 */
package android.support.v4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zaj;

public interface SignInCallbacks extends IInterface {
    void sendResponse(zaj response) throws RemoteException;
}
