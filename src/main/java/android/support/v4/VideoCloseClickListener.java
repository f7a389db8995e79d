/*
 * Dialog click handler for a VideoAdPresenter: on the negative button it reports a "video_close"
 * action, then continues if the ad state is ready and closes the view otherwise.
 */
package android.support.v4;

import android.content.DialogInterface;

public class VideoCloseClickListener implements DialogInterface.OnClickListener {
    public final VideoAdPresenter presenter;

    public VideoCloseClickListener(VideoAdPresenter videoAdPresenter) {
        this.presenter = videoAdPresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button does nothing.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            // The action is reported before the branch, so it is sent whether the ad continues or
            // the view closes.
            this.presenter.reportAction("video_close", null);
            VideoAdPresenter presenter = this.presenter;
            if (presenter.adState.isReady()) {
                presenter.continueAfterClose();
            } else {
                presenter.closeView();
            }
        }
    }
}
