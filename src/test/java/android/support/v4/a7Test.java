package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class a7Test {
    private final int[] flags = {0, 1, 0, 0};
    private final a7 table = new a7(new x6(), new long[4], new int[4], 8, new long[] {0, 10, 20, 30}, flags, 40);

    @Test
    public void findsKeyframesAroundATime() {
        assertEquals(536870912, flags[3]);
        assertEquals(1, table.oOO00o00(25));
        assertEquals(1, table.oOo00oo0(5));
    }

    @Test
    public void exactTimesCountAndMissesGiveMinusOne() {
        assertEquals(1, table.oOO00o00(10));
        assertEquals(1, table.oOo00oo0(10));
        assertEquals(-1, table.oOO00o00(5));
        assertEquals(-1, table.oOo00oo0(15));
        assertEquals(-1, table.oOO00o00(-1));
        assertEquals(-1, table.oOo00oo0(31));
    }

    @Test
    public void arraysOfOtherLengthsAreRefused() {
        assertThrows(IllegalArgumentException.class,
                () -> new a7(new x6(), new long[2], new int[2], 8, new long[2], new int[1], 0));
    }
}
