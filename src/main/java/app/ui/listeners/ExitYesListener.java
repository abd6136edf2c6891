package app.ui.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * "Yes" on the exit screen closes it, and with it the app.
 */
public class ExitYesListener implements View.OnClickListener {
    public final Activity_Back activity;

    public ExitYesListener(Activity_Back activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish closes only this screen; the app closes with it only when no other screen
        // remains.
        activity.finish();
    }
}
