/*
 * Weak reference to a View, so the view can be garbage-collected.
 */
package android.support.v4;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakRef extends WeakReference<View> {
    public ViewWeakRef(View view) {
        super(view);
    }
}
