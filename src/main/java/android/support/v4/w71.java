package android.support.v4;

import android.content.Context;

import java.util.Set;

/**
 * An ad event of a configuration.
 */
public class w71 {
    public w71(Context context, byte type, o01 config, String id, Set<d21> items, h41 settings, long time,
            boolean flag, String extra) {
    }
}
