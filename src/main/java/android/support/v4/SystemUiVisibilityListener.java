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
        // Bit 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION; Utils.hideNavigationBar runs only once that bit is
        // clear.
        if ((visibility & 2) == 0) {
            Utils.hideNavigationBar(this.hostView);
        }
    }
}
