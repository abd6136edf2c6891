package app.ui.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * Opens the store page of promoted app number 2.
 */
public class App2Listener extends App1Listener {
    public App2Listener(Activity_Back activity) {
        // Index 1, the second entry of R.array.promoted_apps.
        super(activity, 1);
    }
}
