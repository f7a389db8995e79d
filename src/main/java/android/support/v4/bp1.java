package android.support.v4;

import org.joda.time.DateTimeZone;

/**
 * A time zone read from compiled zone data; Joda-Time keeps its rules. o0O0Oooo is UTC.
 */
public class bp1 {
    public static final bp1 o0O0Oooo = new vr1("UTC", "UTC", 0, 0);

    public final DateTimeZone zone;

    public bp1(DateTimeZone zone) {
        this.zone = zone;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bp1 && zone.equals(((bp1) other).zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
