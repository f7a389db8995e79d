/*
 * Computes the ISO day of week for a UTC millisecond instant.
 */
package android.support.v4;

import org.joda.time.DurationField;
import org.joda.time.chrono.ISOChronology;

/**
 * The ISO calendar's day and week arithmetic in UTC, for the date fields.
 */
public class BasicChronology {
    public final DurationField weeks = ISOChronology.getInstanceUTC().weeks();

    /**
     * 1 (Monday) to 7 (Sunday); 1970-01-01 was a Thursday.
     */
    public int getDayOfWeek(long instant) {
        long days = Math.floorDiv(instant, 86400000L);
        // Day 0 was a Thursday, so +3 makes the result 4; floorMod keeps earlier days in range, so
        // day -1 gives 3.
        return (int) Math.floorMod(days + 3, 7L) + 1;
    }
}
