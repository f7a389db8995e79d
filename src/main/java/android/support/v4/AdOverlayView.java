/*
 * A final view subclass built with null base arguments that keeps an attached flag and a weak
 * reference to a view; its two methods throw when called.
 */
package android.support.v4;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public final class AdOverlayView extends BaseView {
    public static final String TAG = "zy0";
    public boolean attached;

    public WeakReference<View> viewRef;

    protected AdOverlayView() {
        super(null, null, null);
    }

    public final void stopRendering() {
        throw null;
    }

    @Override
    public final void attachContext(Context context) {
        throw null;
    }

}
