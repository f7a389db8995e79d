/*
 * Checks under Robolectric that the factory builds a zzaz client named "activity_recognition" from
 * the application context, the main looper and the given callbacks.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.android.gms.internal.location.zzaz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityRecognitionClientFactoryTest {
    @Test
    public void makesTheActivityRecognitionClient() {
        ConnectionCallbacks callbacks = new ConnectionCallbacks(new Api<>(0), false);
        // The cast makes the test fail with ClassCastException if createClient returns any other
        // type.
        zzaz client = (zzaz) new ActivityRecognitionClientFactory().createClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), null, null, callbacks, callbacks);
        assertEquals("activity_recognition", client.name);
        assertSame(RuntimeEnvironment.getApplication(), client.context);
        assertSame(Looper.getMainLooper(), client.handler.getLooper());
        // One ConnectionCallbacks object fills both callback slots, and these two assertions
        // require it in both callbacks and listener.
        assertSame(callbacks, client.callbacks);
        assertSame(callbacks, client.listener);
    }
}
