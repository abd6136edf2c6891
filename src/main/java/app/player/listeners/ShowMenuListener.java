/*
 * On click, expands the status player's extra options: the up arrow is hidden and the down arrow,
 * night mode and sound buttons are shown.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class ShowMenuListener implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public ShowMenuListener(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.upArrow.setVisibility(View.GONE);
        player.downArrow.setVisibility(View.VISIBLE);
        player.nightModeButton.setVisibility(View.VISIBLE);
        player.soundButton.setVisibility(View.VISIBLE);
    }
}
