package app.ui.listeners;

import android.view.View;

import app.player.listeners.RateAppListener;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * The rate image opens this app's store page, as the rate dialog button of RateAppListener does.
 */
public class RateListener implements View.OnClickListener {
    public final Activity_Back activity;

    public RateListener(Activity_Back activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calls the dialog button's handler directly, with a null dialog and button 0, as no
        // dialog is shown here.
        new RateAppListener(activity).onClick(null, 0);
    }
}
