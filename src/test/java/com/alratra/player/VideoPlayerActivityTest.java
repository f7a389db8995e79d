/*
 * Checks VideoPlayerActivity against a static list of three paths under /mnt/videos. It plays the
 * file at the intent's position full screen with a media controller and starts only once prepared.
 * On each completion it moves to the next file and stays on the last one. The tests also check
 * that an empty list is scanned again on start and that back stops playback and finishes.
 */
package com.alratra.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Before
    public void setUp() {
        // videoFiles is shared static state; this fixed list replaces whatever an earlier scan
        // left.
        PlayerActivity.videoFiles.clear();
        for (String name : new String[] {"a.mp4", "b.mp4", "c.mp4"}) {
            PlayerActivity.videoFiles.add(new File("/mnt/videos", name));
        }
    }

    /**
     * Only the position extra is set; it indexes videoFiles.
     */
    private VideoPlayerActivity play(int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheFileFullScreenAndMovesOnToEachNext() {
        VideoPlayerActivity activity = play(0);
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals("/mnt/videos/a.mp4", video.getVideoPath());
        assertFalse(activity.getActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Read by reflection because VideoView has no public getter for its media controller.
        assertNotNull(ReflectionHelpers.getField(activity.videoView, "mMediaController"));
        assertNotEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The shadow never prepares media, so the prepared callback is fired by hand with a null
        // player.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/mnt/videos/b.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/mnt/videos/c.mp4", video.getVideoPath());
        // At the last index, another completion keeps c.mp4 instead of wrapping to a.mp4 or
        // running past the end.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/mnt/videos/c.mp4", video.getVideoPath());
    }

    @Test
    public void afterAProcessRestartTheListIsScannedAgain() throws Exception {
        // Emptying the static list as a process restart would makes play(0) depend on a new scan
        // of /mnt to fill entry 0.
        PlayerActivity.videoFiles.clear();
        File file = File.createTempFile("restored", ".mp4", new File("/mnt/"));
        // Deleted when the JVM exits, since no teardown removes it.
        file.deleteOnExit();
        VideoPlayerActivity activity = play(0);
        assertTrue(PlayerActivity.videoFiles.contains(file));
        assertEquals(PlayerActivity.videoFiles.get(0).getPath(), shadowOf(activity.videoView).getVideoPath());
    }

    @Test
    public void backStopsPlaybackAndLeaves() {
        VideoPlayerActivity activity = play(1);
        activity.onBackPressed();
        assertEquals(ShadowVideoView.STOP, shadowOf(activity.videoView).getCurrentVideoState());
        assertTrue(activity.isFinishing());
    }
}
