/*
 * Runnable that hides the player's volume percentage text by setting it GONE, which also frees its
 * layout space.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class HideLabelRunnable implements Runnable {
    public final VideoPlayer player;

    public HideLabelRunnable(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void run() {
        this.player.textvolume.setVisibility(View.GONE);
    }
}
