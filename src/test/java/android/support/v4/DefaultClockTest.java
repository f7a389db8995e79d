/*
 * Checks that DefaultClock makes handler wrappers whose callback runs on the given looper, and
 * that its two time readings match SystemClock.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultClockTest {
    @Test
    public void makesHandlersOnALooperAndTellsTheTime() {
        boolean[] handled = new boolean[1];
        DefaultClock clock = new DefaultClock();
        // The callback runs only once the main looper is idled, so handled stays false until then.
        HandlerWrapper wrapper = clock.createHandler(Looper.getMainLooper(), message -> handled[0] = true);
        assertTrue(wrapper.sendEmptyMessage(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handled[0]);

        // Robolectric holds its clock still while nothing is idled, so exact equality with
        // SystemClock holds.
        assertEquals(SystemClock.elapsedRealtime(), clock.elapsedRealtime());
        assertEquals(SystemClock.uptimeMillis(), clock.uptimeMillis());
    }
}
