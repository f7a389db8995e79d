/*
 * Binder interface whose single call passes a GetServiceRequest plus a GmsCallbacks instance and
 * may throw RemoteException.
 */
package android.support.v4;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceBroker extends IInterface {
    void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
