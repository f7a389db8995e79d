/*
 * Runs the snapshot task queues with their background work held in a deque, so each test chooses
 * when a task's doInBackground runs and then idles the main looper to deliver its result. The
 * first test checks three things: a visibility snapshot is pushed to the web views of the sessions
 * it names, an equal snapshot queued after it is not pushed again, and the queue starts the next
 * task and finally clears currentTask. The second test checks the same hand-off for result tasks.
 */
package android.support.v4;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTaskTest {
    /**
     * Receives each task's background runnable in place of an executor; finishTask takes them in
     * the order they were queued.
     */
    private final ArrayDeque<Runnable> background = new ArrayDeque<>();

    /**
     * Runs the oldest held background step, then idles the main looper so that the result delivery
     * and the queue's start of the next task happen before the asserts; it throws
     * NullPointerException when nothing is held.
     */
    private void finishTask() {
        background.poll().run();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void changedSnapshotGoesOnceToItsSessionsAndTheQueueMovesOn() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // A fresh registry keeps out entries from other tests; i < 2 puts views 0 and 1 in session
        // s1 and view 2 in s2.
        ViewRegistry.instance = new ViewRegistry();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        ViewHierarchy[] views = {new JavaScriptWebView(webView), new ViewHierarchy(), new ViewHierarchy()};
        // views[1] is in s1 but carries timestamp 6, while the tasks are built with 5; the test
        // expects its state to stay null.
        views[1].timestamp = 6;
        for (int i = 0; i < 3; i++) {
            ViewRegistry.instance.getEntries().add(new ViewEntry(i < 2 ? "s1" : "s2", views[i]));
        }
        ViewState state = new ViewState();
        HashSet<String> ids = new HashSet<>(List.of("s1"));
        // Holds the same keys and values as the first task's JSON in a different order; the test
        // expects this task to change no view.
        VisibilityTask same = new VisibilityTask(state, ids, new JSONObject("{\"c\":3,\"a\":[{}]}"), 5);
        SnapshotTaskQueue queue = new SnapshotTaskQueue();
        queue.add(new VisibilityTask(state, ids, new JSONObject("{\"a\":[{}],\"c\":3}"), 5));
        queue.add(same);
        finishTask();
        // The pushed URL is the first task's JSON text, with its quotes escaped, passed to
        // setNativeViewHierarchy.
        assertEquals("javascript:setNativeViewHierarchy(\"{\\\"a\\\":[{}],\\\"c\\\":3}\")", shadowOf(webView).getLastLoadedUrl());
        assertEquals(ViewHierarchy.State.AD_STATE_VISIBLE, views[0].state);
        assertNull(views[1].state);
        assertNull(views[2].state);
        // Finishing the first task has made the queue start the second, which is now current.
        assertSame(same, queue.currentTask);
        // Clearing the state lets the next step show that the equal snapshot leaves the view
        // untouched.
        views[0].state = null;
        finishTask();
        assertNull(views[0].state);
        assertNull(queue.currentTask);
        // Called directly with null params, doInBackground is expected to return the JSON text of
        // a snapshot that differs, with the null field written as "f":null.
        String changed = "{\"a\":[{}],\"f\":null}";
        assertEquals(changed, new VisibilityTask(state, ids, new JSONObject(changed), 5).doInBackground(null));
    }

    @Test
    public void resultTaskMovesItsOwnQueueOn() {
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ResultTaskQueue queue = new ResultTaskQueue();
        for (int i = 0; i < 2; i++) {
            // Each task returns at once; after both background steps run, the queue has no current
            // task.
            queue.add(new ResultTask(null) {
                @Override
                protected Object doInBackground(Object[] params) {
                    return "done";
                }
            });
        }
        finishTask();
        finishTask();
        assertNull(queue.currentTask);
    }
}
