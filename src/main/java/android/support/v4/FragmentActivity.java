/*
 * Owns one FragmentManagerImpl for its lifetime and exposes it as a SupportFragmentManager, so
 * every call returns the same manager.
 */
package android.support.v4;

import android.app.Activity;

/** An activity with its own support fragment manager. */
public class FragmentActivity extends Activity {
    private final FragmentManagerImpl fragmentManager = new FragmentManagerImpl();

    /** The support fragment manager. */
    public SupportFragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
