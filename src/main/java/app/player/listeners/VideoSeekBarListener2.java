/*
 * Seeks the status player's video as the user drags its seek bar, treating the bar's progress as
 * the playback position in milliseconds.
 */
package app.player.listeners;

import android.widget.SeekBar;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class VideoSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    public final StatusSaverPlayer player;
    /**
     * Holds the last position the user moved to; it starts at 0.
     */
    public int progress;

    public VideoSeekBarListener2(StatusSaverPlayer player) {
        this.player = player;
        progress = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code rather than by the user is ignored, so it never triggers a seek; a
        // missing video view is skipped too.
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
