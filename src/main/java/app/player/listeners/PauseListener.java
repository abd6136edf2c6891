/*
 * Pauses the video on click, showing the bottom bar and the play button in place of pause.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class PauseListener implements View.OnClickListener {

    public final VideoPlayer player;

    public PauseListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.bottom_lay_relative.setVisibility(View.VISIBLE);
        player.play_btn.setVisibility(View.VISIBLE);
        player.pause_btn.setVisibility(View.GONE);
        // Cancels any pending hide-controls task so the controls stay on screen while paused;
        // PlayListener posts it again.
        VideoPlayer.getUiHandler(player).removeCallbacks(VideoPlayer.getHideControlsTask(player));
        player.videoView.pause();
    }
}
