/*
 * An ad event type built from a context, an event type byte, a configuration, items, settings, a
 * time, a flag and extra text.
 */
package android.support.v4;

import android.content.Context;

import java.util.Set;

/**
 * An ad event of a configuration.
 */
public class AdEvent {
    public AdEvent(Context context, byte type, AdConfiguration config, String id, Set<EventItem> items, EventSettings settings, long time,
            boolean flag, String extra) {
    }
}
