/*
 * Click listener that ends the welcome flow immediately through WelcomeStatusSaver's finishWelcome
 * helper.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.WelcomeStatusSaver;

public class WelcomeFinishListener implements View.OnClickListener {

    public final WelcomeStatusSaver saver;

    public WelcomeFinishListener(WelcomeStatusSaver saver) {
        this.saver = saver;
    }

    @Override
    public void onClick(View v) {
        WelcomeStatusSaver.finishWelcome(this.saver);
    }
}
