package app.ui.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * Opens the store page of promoted app number 6.
 */
public class App6Listener extends App1Listener {
    public App6Listener(Activity_Back activity) {
        // Index 5, the sixth entry of R.array.promoted_apps.
        super(activity, 5);
    }
}
