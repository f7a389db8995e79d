/*
 * Wraps a Joda-Time DateTimeZone and compares by it. equals and hashCode both delegate to the
 * wrapped zone, so they agree, and a subclass such as FixedZone equals any Zone that holds an
 * equal zone.
 */
package android.support.v4;

import org.joda.time.DateTimeZone;

/**
 * A time zone read from compiled zone data; Joda-Time keeps its rules.
 */
public class Zone {
    public static final Zone UTC = new FixedZone("UTC", "UTC", 0, 0);

    public final DateTimeZone zone;

    public Zone(DateTimeZone zone) {
        this.zone = zone;
    }

    @Override
    public boolean equals(Object other) {
        // A null zone would make equals and hashCode throw NullPointerException, so the
        // constructor needs a non-null argument.
        return other instanceof Zone && zone.equals(((Zone) other).zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
