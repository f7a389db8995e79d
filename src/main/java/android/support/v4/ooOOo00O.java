package android.support.v4;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ooOOo00O {
    /**
     * The drawable with that id, in the context's theme.
     */
    public static Drawable oOo00oo0(Context context, int id) {
        return context.getDrawable(id);
    }
}
