/*
 * Expands the player's side controls on click: hides the up arrow and shows the down arrow,
 * night-mode and mute buttons, reversing HideControlsClickListener.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class ShowControlsClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public ShowControlsClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.uparraw.setVisibility(View.GONE);
        this.player.downarraw.setVisibility(View.VISIBLE);
        this.player.nightMode.setVisibility(View.VISIBLE);
        this.player.imgSoundOnOffBtn.setVisibility(View.VISIBLE);
    }
}
