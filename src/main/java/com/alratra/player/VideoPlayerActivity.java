/*
 * Plays the file at the "position" extra from PlayerActivity.videoFiles in a full-screen VideoView
 * with media controls. After each file finishes it plays the next index until the list ends. If
 * the shared static list is empty, it is rebuilt from /mnt/ first.
 */
package com.alratra.player;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.SupportActivity;
import android.text.format.DateUtils;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.util.Objects;

public class VideoPlayerActivity extends SupportActivity {
    public VideoView videoView;
    public int currentPosition = -1;

    @Override
    public void onBackPressed() {
        // The dispatcher handles the back action first, then playback is stopped.
        onBackPressedDispatcher.onBackPressed();
        videoView.stopPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.myPlayer);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", -1);
        // requireNonNull throws if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        videoView.setMediaController(mediaController);
        // A process restarted by the system starts with an empty list, so it is scanned again.
        if (PlayerActivity.videoFiles.isEmpty()) {
            // The instance is used only for its method; results land in the static list shared
            // with PlayerActivity.
            new PlayerActivity().scanForVideos(new File("/mnt/"));
        }
        // String.valueOf on a File gives its path string.
        videoView.setVideoPath(String.valueOf(PlayerActivity.videoFiles.get(currentPosition)));
        videoView.requestFocus();

        // Playback starts only after the file is prepared, when its duration is known.
        videoView.setOnPreparedListener(mediaPlayer -> {
            // getDuration is in milliseconds, so 125000 ms becomes 125 s, which formatElapsedTime
            // shows as "02:05".
            Toast.makeText(this, DateUtils.formatElapsedTime(videoView.getDuration() / 1000), Toast.LENGTH_SHORT).show();
            videoView.start();
        });
        videoView.setOnCompletionListener(mediaPlayer -> {
            // Only move on when there is a next video in the list
            if (currentPosition + 1 < PlayerActivity.videoFiles.size()) {
                // With three files and position 2, 3 < 3 fails and playback stops at the last
                // file.
                currentPosition++;
                videoView.setVideoPath(String.valueOf(PlayerActivity.videoFiles.get(currentPosition)));
                videoView.start();
            }
        });

    }
}
