/*
 * Seeks the player's video view as the user drags the video seek bar, passing the bar's progress
 * straight to seekTo as milliseconds.
 */
package app.player.listeners;

import android.widget.SeekBar;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Last progress value chosen by the user, in milliseconds.
     */
    public int progress = 0;
    public final VideoPlayer player;

    public VideoSeekBarListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code arrive with fromUser false and are skipped, so only user drags
        // cause a seek.
        if (this.player.videoView != null && fromUser) {
            this.progress = progress;
            this.player.videoView.seekTo(this.progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
