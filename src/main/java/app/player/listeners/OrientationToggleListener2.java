/*
 * Toggles the status player's screen orientation on click by reading the current configuration and
 * requesting the opposite fixed orientation.
 */
package app.player.listeners;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class OrientationToggleListener2 implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public OrientationToggleListener2(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Activity statusSaverPlayer;
        // The same int first holds a Configuration orientation value and is then reused for an
        // ActivityInfo request constant; the two come from different constant sets.
        int i = this.player.getResources().getConfiguration().orientation;
        // portrait switches to landscape, anything else to portrait
        if (i == Configuration.ORIENTATION_PORTRAIT) {
            statusSaverPlayer = this.player;
            i = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            statusSaverPlayer = this.player;
            i = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        // A fixed requested orientation stays in force until changed again, so rotating the device
        // does not switch the screen back.
        statusSaverPlayer.setRequestedOrientation(i);
    }
}
