/*
 * Checks the close-click listener of a video ad. A button other than the negative one does
 * nothing. The negative button logs "video_close" under the presenter's tag, then resumes the
 * video when the ad state is ready or finishes the activity when it is not. One listener and one
 * presenter are reused, so each click sees the state the earlier steps left.
 */
package android.support.v4;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoCloseClickListenerTest {
    @Test
    public void closeIsReportedThenAReadyAdResumesAndOneNotReadyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoView video = new VideoView(activity);
        VideoAdPresenter presenter = new VideoAdPresenter(activity, video);
        VideoCloseClickListener listener = new VideoCloseClickListener(presenter);
        // BUTTON_NEGATIVE + 1 is -1, which is BUTTON_POSITIVE; no log under the tag shows that
        // such a click is ignored.
        listener.onClick(null, BUTTON_NEGATIVE + 1);
        assertEquals(0, ShadowLog.getLogsForTag(VideoAdPresenter.TAG).size());
        // ready is set directly on the presenter's state, so the next negative click takes the
        // resume branch.
        presenter.adState.ready = true;
        listener.onClick(null, BUTTON_NEGATIVE);
        assertEquals("video_close", ShadowLog.getLogsForTag(VideoAdPresenter.TAG).get(0).msg);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(false, activity.isFinishing());
        // With ready false, the same negative click is expected to finish the activity instead of
        // starting the video.
        presenter.adState.ready = false;
        listener.onClick(null, BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
