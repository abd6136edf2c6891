package app.ui.listeners;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

/**
 * Opens the store page of promoted app number 5.
 */
public class App5Listener extends App1Listener {
    public App5Listener(Activity_Back activity) {
        // Index 4, the fifth entry of R.array.promoted_apps.
        super(activity, 4);
    }
}
