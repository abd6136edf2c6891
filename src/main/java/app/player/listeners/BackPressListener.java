/*
 * Forwards a click on its view to the status player's back-press handling, so an on-screen button
 * acts like the system back key.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class BackPressListener implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public BackPressListener(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.onBackPressed();
    }
}
