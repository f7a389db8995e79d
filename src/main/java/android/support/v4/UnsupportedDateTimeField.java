/*
 * A BaseChronology with no time zone: getZone returns null, both zone-changing methods return this
 * same instance, and toString gives the class name.
 */
package android.support.v4;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BaseChronology;

public class UnsupportedDateTimeField extends BaseChronology {
    @Override
    public String toString() {
        return UnsupportedDateTimeField.class.getName();
    }

    @Override
    public Chronology withZone(DateTimeZone zone) {
        return this;
    }

    @Override
    public Chronology withUTC() {
        return this;
    }

    @Override
    public DateTimeZone getZone() {
        return null;
    }
}
