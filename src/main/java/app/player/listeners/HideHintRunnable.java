/*
 * Runnable that sets the player's brightnessText to GONE when run. Because it changes a view, it
 * has to execute on the UI thread.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class HideHintRunnable implements Runnable {

    private final StatusSaverPlayer player;

    public HideHintRunnable(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void run() {
        player.brightnessText.setVisibility(View.GONE);
    }
}
