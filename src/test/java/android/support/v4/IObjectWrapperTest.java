/*
 * Checks the same asInterface rules for IObjectWrapper.Stub: null stays null, the local stub comes
 * back unchanged, and a foreign binder gets a Proxy around it.
 */
package android.support.v4;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IObjectWrapperTest {
    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        assertNull(IObjectWrapper.Stub.asInterface(null));
        // This stub needs no override, because it already answers as its own local interface.
        IObjectWrapper.Stub local = new IObjectWrapper.Stub();
        assertSame(local, IObjectWrapper.Stub.asInterface(local));
        Binder remote = new Binder();
        IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(remote);
        assertTrue(proxy instanceof IObjectWrapper.Stub.Proxy);
        assertSame(remote, proxy.asBinder());
    }
}
