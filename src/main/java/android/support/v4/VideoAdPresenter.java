/*
 * Links an ad viewer's actions to the activity and video view it was built with. Actions go to the
 * debug log, continuing restarts the video, and closing clears the inherited view and finishes the
 * activity.
 */
package android.support.v4;

import android.app.Activity;
import android.widget.VideoView;

/**
 * Presents a video ad on an activity: logs the viewer's actions, resumes the video, or closes
 * the ad.
 */
public class VideoAdPresenter extends AdWebController {
    public static final String TAG = "VideoAdPresenter";
    public final Activity activity;
    public final VideoView videoView;

    public VideoAdPresenter(Activity activity, VideoView videoView) {
        this.activity = activity;
        this.videoView = videoView;
        // adState is inherited; each presenter gets its own fresh AdState.
        this.adState = new AdState();
    }

    public void reportAction(String action, String details) {
        // With null details only the action is logged, otherwise "action: details", under TAG at
        // debug level.
        Logger.get().debug(TAG, details == null ? action : action + ": " + details);
    }

    public void continueAfterClose() {
        videoView.start();
    }

    public void closeView() {
        // The inherited view teardown runs before the activity is finished.
        clearView();
        activity.finish();
    }
}
