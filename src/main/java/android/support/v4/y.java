package android.support.v4;

import android.app.Activity;

/** An activity with its own support fragment manager. */
public class y extends Activity {
    private final e0 fragmentManager = new e0();

    /** The support fragment manager. */
    public d0 OO0OO00() {
        return fragmentManager;
    }
}
