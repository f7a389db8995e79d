/*
 * An AdEvent subtype that passes every constructor argument unchanged to AdEvent and adds no state
 * or behavior of its own.
 */
package android.support.v4;

import android.content.Context;

import java.util.Set;

/**
 * The ad event of a configuration that holds video.
 */
public class VideoAdEvent extends AdEvent {
    public VideoAdEvent(Context context, byte type, AdConfiguration config, String id, Set<EventItem> items, EventSettings settings, long time,
            boolean flag, String extra) {
        super(context, type, config, id, items, settings, time, flag, extra);
    }
}
