/*
 * Checks that UnsupportedDateTimeField has no zone: withZone with any zone and withUTC both return
 * the same instance, and getZone gives null.
 */
package android.support.v4;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.joda.time.DateTimeZone;
import org.junit.Test;

public class UnsupportedDateTimeFieldTest {
    @Test
    public void returnsItselfForAnyZone() {
        UnsupportedDateTimeField chronology = new UnsupportedDateTimeField();
        assertSame(chronology, chronology.withZone(DateTimeZone.forOffsetHours(3)));
        assertSame(chronology, chronology.withUTC());
        assertNull(chronology.getZone());
    }
}
