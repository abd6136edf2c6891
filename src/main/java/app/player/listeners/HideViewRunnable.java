/*
 * Runnable that hides the volume seek bar, which it gets through the player's static accessor, by
 * setting it GONE when run.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class HideViewRunnable implements Runnable {
    public final VideoPlayer player;

    public HideViewRunnable(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        VideoPlayer.getVolumeSeekBar(this.player).setVisibility(View.GONE);
    }
}
