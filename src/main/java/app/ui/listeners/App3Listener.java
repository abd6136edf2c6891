package app.ui.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * Opens the store page of promoted app number 3.
 */
public class App3Listener extends App1Listener {
    public App3Listener(Activity_Back activity) {
        // Index 2, the third entry of R.array.promoted_apps.
        super(activity, 2);
    }
}
