/*
 * Click handler that pauses playback. It shows the bottom bar and play button, hides the pause
 * button, and stops the periodic progress updates before pausing the video.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class PauseClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public PauseClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.bottomLayout.setVisibility(View.VISIBLE);
        player.playButton.setVisibility(View.VISIBLE);
        player.pauseButton.setVisibility(View.GONE);
        // Removing the progress updater from the handler stops seek-bar updates while paused.
        // Resuming must post it again.
        StatusSaverPlayer.getHandler(player).removeCallbacks(StatusSaverPlayer.getProgressUpdater(player));
        player.videoView.pause();
    }
}
