/*
 * Re-hides the navigation bar on the host view each time the system reports a visibility change
 * with the hide-navigation flag cleared, such as when the user brings the bar back.
 */
package android.support.v4;

import android.view.View;

import com.mopub.common.util.Utils;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View hostView;

    public SystemUiVisibilityListener(View view) {
        this.hostView = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Utils.hideNavigationBar runs only once the navigation bar is shown again.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            Utils.hideNavigationBar(this.hostView);
        }
    }
}
