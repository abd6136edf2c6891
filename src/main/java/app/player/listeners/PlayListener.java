/*
 * Starts the video on click and shows the pause button in place of play.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class PlayListener implements View.OnClickListener {

    public final VideoPlayer player;

    public PlayListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.pause_btn.setVisibility(View.VISIBLE);
        player.play_btn.setVisibility(View.INVISIBLE);
        // Posts the player's hide-controls task one second later on its UI handler, so the
        // controls hide after playback resumes; PauseListener removes it.
        VideoPlayer.getUiHandler(player).postDelayed(VideoPlayer.getHideControlsTask(player), 1000L);
        player.videoView.start();
    }
}
