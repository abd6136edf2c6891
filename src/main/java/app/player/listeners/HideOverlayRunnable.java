/*
 * Runnable that hides the brightness seek bar, which it gets through the player's static accessor,
 * by setting it GONE when run.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class HideOverlayRunnable implements Runnable {
    public final VideoPlayer player;

    public HideOverlayRunnable(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        VideoPlayer.getBrightnessSeekBar(this.player).setVisibility(View.GONE);
    }
}
