/*
 * Click listener that ignores every click; its constructor takes the player but keeps no reference
 * to it.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class NoOpClickListener2 implements View.OnClickListener {

    public NoOpClickListener2(StatusSaverPlayer player) {
    }

    @Override
    public void onClick(View v) {

    }
}
