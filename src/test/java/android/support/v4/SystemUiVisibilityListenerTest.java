/*
 * Checks SystemUiVisibilityListener on a plain View. When the reported visibility already hides
 * the navigation bar it does nothing. When the bar is reported shown (flags 0), it sets
 * SYSTEM_UI_FLAG_HIDE_NAVIGATION on the view again.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemUiVisibilityListenerTest {
    @Test
    public void onlyAShownNavigationBarIsHiddenAgain() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(view));
        view.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Dispatching only informs the listener, so the view's own flags stay 0 when the listener
        // leaves them alone.
        assertEquals(0, view.getSystemUiVisibility());
        view.dispatchSystemUiVisibilityChanged(0);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, view.getSystemUiVisibility());
    }
}
