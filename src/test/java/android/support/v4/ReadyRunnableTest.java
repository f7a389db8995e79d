/*
 * Checks that running a ReadyRunnable marks its SampleStreamWrapper's tracks as ended and the
 * wrapper as prepared.
 */
package android.support.v4;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReadyRunnableTest {
    @Test
    public void endsTheTracksAndFinishesPrepare() {
        SampleStreamWrapper wrapper = new SampleStreamWrapper();
        new ReadyRunnable(wrapper).run();
        assertTrue(wrapper.tracksEnded);
        assertTrue(wrapper.prepared);
    }
}
