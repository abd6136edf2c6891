/*
 * Runnable that sets the progress view, fetched through StatusSaverPlayer.getProgressView, to
 * GONE. Running it when the view is already hidden changes nothing.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class HideProgressRunnable implements Runnable {

    private final StatusSaverPlayer player;

    public HideProgressRunnable(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void run() {
        StatusSaverPlayer.getProgressView(player).setVisibility(View.GONE);
    }
}
