/*
 * Click handler that shows the up arrow and hides the down arrow, night-mode and sound buttons.
 * Repeated clicks give the same result.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class PlayerPanelClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public PlayerPanelClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View view) {
        player.upArrow.setVisibility(View.VISIBLE);
        player.downArrow.setVisibility(View.GONE);
        player.nightModeButton.setVisibility(View.GONE);
        player.soundButton.setVisibility(View.GONE);
    }
}
