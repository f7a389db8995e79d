/*
 * Wraps a Zone's inner zone in Joda-Time's CachedDateTimeZone and returns it as a new Zone.
 */
package android.support.v4;

import org.joda.time.tz.CachedDateTimeZone;

/**
 * Caches a zone's offsets as they are looked up.
 */
public final class CachedZones {
    public static Zone forZone(Zone zone) {
        return new Zone(CachedDateTimeZone.forZone(zone.zone));
    }
}
