/*
 * Tests the deferred loading of ImageLoadTarget, which waits for the image view's first pre-draw
 * so the bitmap can match the laid-out size. A second test covers several one-step runners
 * together: a module log listener, a receiver unregister task, and a finish runnable run through a
 * wrapper.
 */
package android.support.v4;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alratra.player.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The small runners: the image pre-draw listener, then the others in one test.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewPreDrawListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ImageView view = new ImageView(activity);

    @Test
    public void loadsOnceAtTheLaidOutSizeAndClearUnhooksIt() {
        for (boolean clear : new boolean[] {true, false}) {
            // A deferred target does not load in loadInto; instead it hooks an
            // ImageViewPreDrawListener on the view and keeps it in tag.
            ImageLoadTarget target = new ImageLoadTarget(activity.getResources(), R.drawable.ic_store_foreground);
            target.deferred = true;
            target.loadInto(view, null);
            // The clear pass must come first because both passes share one view, and a drawable
            // left by the loading pass would hide whether clear worked.
            if (clear) {
                ((ImageViewPreDrawListener) target.tag).clear();
            }
            // A 40 by 30 layout gives the sizes the loaded bitmap must match.
            activity.setContentView(view, new ViewGroup.LayoutParams(40, 30));
            shadowOf(getMainLooper()).idle();
            view.getViewTreeObserver().dispatchOnPreDraw();
            assertEquals(clear, view.getDrawable() == null);
        }
        assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(30, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
        // A second pre-draw does not reload, so the listener removed itself after its one load.
        view.setImageDrawable(null);
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertNull(view.getDrawable());
    }

    @Test
    public void smallRunnersDoTheirOneThing() throws Exception {
        // The message is logged under Logger.TAG as the module number, a colon and the text.
        new ModuleLogListener().logEvent(new EventMessage(new JSONObject("{\"module\":3,\"message\":\"up\"}")));
        assertEquals("3: up", ShadowLog.getLogsForTag(Logger.TAG).get(0).msg);
        ReceiverOwner owner = new ReceiverOwner(activity);
        owner.register(new IntentFilter("ping"));
        // Running the task unregisters the owner's receiver, so the filter no longer matches.
        new ReceiverUnregisterTask(owner).run();
        assertEquals(false, shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent("ping")));
        FinishedFlag target = new FinishedFlag();
        // WrappedRunnable runs the task's execute method, which sets the flag through
        // FinishRunnable.
        new WrappedRunnable(null, new TaskBase() {
            public void execute() {
                new FinishRunnable(target).run();
            }
        }).run();
        assertTrue(target.finished);
    }
}
