package android.support.v4;

import org.joda.time.tz.CachedDateTimeZone;

/**
 * Caches a zone's offsets as they are looked up.
 */
public final class pr1 {
    public static bp1 ooOoOoO0(bp1 zone) {
        return new bp1(CachedDateTimeZone.forZone(zone.zone));
    }
}
