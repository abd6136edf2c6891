/*
 * Runnable that sets the player's volumeText to GONE when run. Like the other hide runnables, it
 * must execute on the UI thread.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class HideOverlayRunnable2 implements Runnable {

    private final StatusSaverPlayer player;

    public HideOverlayRunnable2(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void run() {
        player.volumeText.setVisibility(View.GONE);
    }
}
