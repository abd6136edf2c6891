package app.player.listeners;

import android.app.Activity;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

/**
 * Toggles the screen orientation between portrait and landscape.
 */
public class OrientationToggleListener2 implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public OrientationToggleListener2(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Activity statusSaverPlayer;
        // Configuration orientation 1 means portrait. The requested values 0 and 1 are the
        // landscape and portrait screen-orientation constants.
        int i = this.player.getResources().getConfiguration().orientation;
        // portrait switches to landscape, anything else to portrait
        if (i == 1) {
            statusSaverPlayer = this.player;
            i = 0;
        } else {
            statusSaverPlayer = this.player;
            i = 1;
        }
        statusSaverPlayer.setRequestedOrientation(i);
    }
}
