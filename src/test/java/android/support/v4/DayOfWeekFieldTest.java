/*
 * Checks DayOfWeekField over a BasicChronology: its values, English names, maximum text length,
 * range and parsing of a day name.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Locale;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

public class DayOfWeekFieldTest {
    @Test
    public void dayNamesAndRangeOfAWeek() {
        BasicChronology chronology = new BasicChronology();
        DayOfWeekField field = new DayOfWeekField(chronology, ISOChronology.getInstanceUTC().days());
        // Epoch millis 0 is a Thursday, so one millisecond earlier falls on Wednesday, ISO value
        // 3.
        assertEquals(3, field.get(-1L));
        assertEquals("Thursday", field.getAsText(0L, Locale.ENGLISH));
        assertEquals("Thu", field.getAsShortText(0L, Locale.ENGLISH));
        // Nine is the length of Wednesday, the longest English day name.
        assertEquals(9, field.getMaximumTextLength(Locale.ENGLISH));
        assertEquals(7, field.getMaximumValue() - field.getMinimumValue() + 1);
        assertSame(chronology.weeks, field.getRangeDurationField());
        // Setting by name ignores case, so monday moves the instant to a Monday, value 1, while an
        // unknown name throws.
        assertEquals(1, field.get(field.set(0L, "monday", Locale.ENGLISH)));
        assertThrows(IllegalFieldValueException.class, () -> field.set(0L, "Funday", Locale.ENGLISH));
    }
}
