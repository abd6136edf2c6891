/*
 * Runnable that hides the player's brightness text label by setting it GONE, which also frees its
 * layout space.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class HideBannerRunnable implements Runnable {
    public final VideoPlayer player;

    public HideBannerRunnable(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        this.player.textbrightness.setVisibility(View.GONE);
    }
}
