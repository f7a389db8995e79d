package android.support.v4;

import android.content.Context;

import java.util.Set;

/**
 * The ad event of a configuration that holds video.
 */
public class y71 extends w71 {
    public y71(Context context, byte type, o01 config, String id, Set<d21> items, h41 settings, long time,
            boolean flag, String extra) {
        super(context, type, config, id, items, settings, time, flag, extra);
    }
}
