/*
 * Decides what happens when a status player video finishes: after the last item it restarts the
 * list from the first, otherwise it moves on by clicking the forward button.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final StatusSaverPlayer player;

    public PlaybackCompletionListener(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Last item: reset to index 0, play it, and post the hide-controls task at once. With 3
        // items, finishing index 2 restarts at 0.
        if (this.player.currentIndex + 1 == this.player.videoItems.size()) {
            this.player.playButton.setVisibility(View.VISIBLE);
            this.player.pauseButton.setVisibility(View.GONE);
            this.player.currentIndex = 0;
            this.player.playVideo();
            StatusSaverPlayer.getUiHandler(this.player).post(StatusSaverPlayer.getHideControlsTask(this.player));
            return;
        }
        // Reuses the forward button's click handling rather than changing the index here, so
        // everything that handler does also runs.
        this.player.forwardButton.performClick();
    }
}
