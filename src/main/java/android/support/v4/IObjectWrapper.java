/*
 * Turns an IBinder into an IObjectWrapper: the Stub's asInterface returns the in-process object
 * when one is registered, and otherwise wraps the binder in a Proxy.
 */
package android.support.v4;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzb;

public interface IObjectWrapper extends IInterface {

    public static class Stub extends zzb implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A null binder yields null; otherwise queryLocalInterface finds an object only if one
            // was registered under this exact descriptor, and any other result gets a Proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return localInterface instanceof IObjectWrapper ? (IObjectWrapper) localInterface : new Proxy(iBinder);
        }

        public static final class Proxy extends zza implements IObjectWrapper {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
