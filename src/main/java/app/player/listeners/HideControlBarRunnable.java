/*
 * Runnable that hides the player's control bar by setting it GONE. It reads the bar through
 * StatusSaverPlayer's static getControlBar accessor and, since it touches a view, must run on the
 * UI thread.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class HideControlBarRunnable implements Runnable {

    private final StatusSaverPlayer player;

    public HideControlBarRunnable(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void run() {
        StatusSaverPlayer.getControlBar(player).setVisibility(View.GONE);
    }
}
