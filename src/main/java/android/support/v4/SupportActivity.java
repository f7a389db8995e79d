/*
 * Gives an activity a wrapper for its platform action bar and a dispatcher whose back handling
 * falls back to Activity's own onBackPressed.
 */
package android.support.v4;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Activity base with an action bar holder and a back-press dispatcher.
 */
public class SupportActivity extends Activity {

    /**
     * Back presses dispatched here end in the platform's default, which finishes the activity.
     */
    public final BackDispatcher onBackPressedDispatcher = new BackDispatcher(super::onBackPressed);

    /**
     * The action bar, or null when the window has none.
     */
    public SupportActionBar getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        // A new wrapper is built on every call, so two calls return distinct objects around the
        // same bar.
        return actionBar == null ? null : new SupportActionBar(actionBar);
    }

    public static final class SupportActionBar {
        public final ActionBar actionBar;

        public SupportActionBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void hide() {
            actionBar.hide();
        }
    }

    public static final class BackDispatcher {
        public final Runnable fallback;

        public BackDispatcher(Runnable fallback) {
            this.fallback = fallback;
        }

        public void onBackPressed() {
            // super::onBackPressed calls Activity's implementation directly, so a subclass
            // override of onBackPressed is not reached through here.
            fallback.run();
        }
    }
}
