/*
 * Flips the player's requested screen orientation on click, reading the current configuration to
 * choose between fixed landscape and fixed portrait.
 */
package app.player.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class OrientationToggleListener implements View.OnClickListener {
    public final VideoPlayer player;

    public OrientationToggleListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        // Portrait switches to landscape, and any other orientation goes to portrait.
        if (this.player.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // A fixed orientation request holds until another request is made, so rotating the
            // device no longer changes it.
            this.player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
