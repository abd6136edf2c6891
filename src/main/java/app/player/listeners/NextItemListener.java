/*
 * On click, advances the status player to the next video, wrapping to the first, and starts
 * playing it.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class NextItemListener implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public NextItemListener(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.controlsActive = false;
        // Wraps around: with 5 items, index 4 becomes 0, while index 2 becomes 3.
        player.currentIndex = (player.currentIndex + 1 == player.videoItems.size()) ? 0 : player.currentIndex + 1;
        player.playVideo();
    }
}
