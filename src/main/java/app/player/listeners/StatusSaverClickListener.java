/*
 * Starts playback in the status-saver player on click: swaps the play button for the pause button,
 * schedules the progress updater on the player's handler and starts the video view.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class StatusSaverClickListener implements View.OnClickListener {
    public final StatusSaverPlayer player;

    public StatusSaverClickListener(StatusSaverPlayer statusSaverPlayer) {
        this.player = statusSaverPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.pauseButton.setVisibility(View.VISIBLE);
        this.player.playButton.setVisibility(View.INVISIBLE);
        // The 1000 ms delay is the wait before the first progress update runs.
        StatusSaverPlayer.getHandler(this.player).postDelayed(StatusSaverPlayer.getProgressUpdater(this.player), 1000);
        this.player.videoView.start();
    }
}
