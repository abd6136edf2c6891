package app.ui.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * Opens the store page of promoted app number 4.
 */
public class App4Listener extends App1Listener {
    public App4Listener(Activity_Back activity) {
        // Index 3, the fourth entry of R.array.promoted_apps.
        super(activity, 3);
    }
}
