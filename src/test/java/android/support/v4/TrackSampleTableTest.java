/*
 * Checks TrackSampleTable's keyframe searches on four samples at times 0, 10, 20 and 30, where
 * only sample 1 has flag 1. The earlier-or-equal search returns the last flagged sample at or
 * before a time, and the later-or-equal search returns the first at or after it. Each returns -1
 * when there is none. The constructor refuses per-sample arrays of unequal length.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TrackSampleTableTest {
    private final int[] flags = {0, 1, 0, 0};
    private final TrackSampleTable table = new TrackSampleTable(new Format(), new long[4], new int[4], 8, new long[] {0, 10, 20, 30}, flags, 40);

    @Test
    public void findsKeyframesAroundATime() {
        // The constructor writes 536870912 into the last entry of the flags array it was given.
        assertEquals(536870912, flags[3]);
        // At 25 the nearest flagged sample at or before is sample 1 at time 10; from 5 the nearest
        // at or after is also sample 1.
        assertEquals(1, table.getIndexOfEarlierOrEqualSynchronizationSample(25));
        assertEquals(1, table.getIndexOfLaterOrEqualSynchronizationSample(5));
    }

    @Test
    public void exactTimesCountAndMissesGiveMinusOne() {
        assertEquals(1, table.getIndexOfEarlierOrEqualSynchronizationSample(10));
        assertEquals(1, table.getIndexOfLaterOrEqualSynchronizationSample(10));
        // 5 lies before the only keyframe and 15 after it, so each search in the wrong direction
        // finds nothing.
        assertEquals(-1, table.getIndexOfEarlierOrEqualSynchronizationSample(5));
        assertEquals(-1, table.getIndexOfLaterOrEqualSynchronizationSample(15));
        assertEquals(-1, table.getIndexOfEarlierOrEqualSynchronizationSample(-1));
        assertEquals(-1, table.getIndexOfLaterOrEqualSynchronizationSample(31));
    }

    @Test
    public void arraysOfOtherLengthsAreRefused() {
        // Two timestamps and two sizes but only one flag make the lengths differ.
        assertThrows(IllegalArgumentException.class,
                () -> new TrackSampleTable(new Format(), new long[2], new int[2], 8, new long[2], new int[1], 0));
    }
}
