/*
 * Collapses the player's side controls on click: the up arrow is shown so they can be reopened,
 * while the down arrow, night-mode and mute buttons are hidden; ShowControlsClickListener reverses
 * these same four changes.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class HideControlsClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public HideControlsClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.uparraw.setVisibility(View.VISIBLE);
        this.player.downarraw.setVisibility(View.GONE);
        this.player.nightMode.setVisibility(View.GONE);
        this.player.imgSoundOnOffBtn.setVisibility(View.GONE);
    }
}
