/*
 * On click, steps the status player back one video, wrapping from the first to the last, and plays
 * it.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class PreviousItemListener implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public PreviousItemListener(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.controlsActive = false;
        // With 5 items, index 0 becomes 5 - 1 = 4, while index 3 becomes 2.
        player.currentIndex = ((player.currentIndex) == 0 ? (player.videoItems.size()) : (player.currentIndex)) - 1;
        player.playVideo();
    }
}
