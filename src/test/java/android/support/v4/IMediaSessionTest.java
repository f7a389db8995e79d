/*
 * Checks the AIDL asInterface lookup of IMediaSession.Stub. Null gives null, a binder that is
 * itself the local stub is returned as is, and any other binder is wrapped in a Proxy.
 */
package android.support.v4;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMediaSessionTest {
    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        assertNull(IMediaSession.Stub.asInterface(null));
        IMediaSession.Stub local = new IMediaSession.Stub() {
            @Override
            public IBinder asBinder() {
                // The local stub answers for its own binder, so asInterface finds it locally
                // instead of making a proxy.
                return this;
            }
        };
        assertSame(local, IMediaSession.Stub.asInterface(local));
        Binder remote = new Binder();
        IMediaSession proxy = IMediaSession.Stub.asInterface(remote);
        assertTrue(proxy instanceof IMediaSession.Stub.Proxy);
        // The proxy keeps the remote binder and hands it back from asBinder.
        assertSame(remote, proxy.asBinder());
    }
}
