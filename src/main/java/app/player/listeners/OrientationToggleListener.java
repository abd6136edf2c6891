package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

/**
 * Toggles between portrait and landscape according to the current configuration.
 */
public class OrientationToggleListener implements View.OnClickListener {
    public final VideoPlayer player;

    public OrientationToggleListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        // Orientation value 1 is portrait; requesting 0 switches to landscape, and any other value
        // goes to portrait.
        if (this.player.getResources().getConfiguration().orientation == 1) {
            this.player.setRequestedOrientation(0);
        } else {
            this.player.setRequestedOrientation(1);
        }
    }
}
