/*
 * Wraps a Joda FixedDateTimeZone in the Zone base, so its offsets never change; readZone builds
 * these for the 'F' encoding.
 */
package android.support.v4;

import org.joda.time.tz.FixedDateTimeZone;

/**
 * A time zone with fixed offsets (millis): its name key, wall offset and standard offset.
 */
public final class FixedZone extends Zone {
    public FixedZone(String id, String nameKey, int wallOffset, int standardOffset) {
        super(new FixedDateTimeZone(id, nameKey, wallOffset, standardOffset));
    }
}
