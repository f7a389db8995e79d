/*
 * Declares the binder interface for a media session under the
 * "androidx.media2.session.IMediaSession" descriptor. Stub attaches itself as the local
 * implementation for that descriptor. asInterface returns that local object when one exists, and
 * otherwise wraps the binder in a Proxy that only keeps the remote reference.
 */
package android.support.v4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IMediaSession extends IInterface {
    public static abstract class Stub extends Binder implements IMediaSession {
        public Stub() {
            attachInterface(this, "androidx.media2.session.IMediaSession");
        }

        public static IMediaSession asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface gives a non-null result only when an object was attached under
            // the same descriptor in this process; a binder from another process gives null, so a
            // Proxy is made.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.media2.session.IMediaSession");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IMediaSession)) {
                return new Proxy(iBinder);
            }
            return (IMediaSession) queryLocalInterface;
        }

        public static class Proxy implements IMediaSession {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
