/*
 * Toggles the player's night mode on click, using the player's screenMode field as a two-state
 * switch: 1 dims the window and flips to 2, while 2 restores system brightness and flips back to
 * 1. The night-mode icon is swapped to match each state.
 */
package app.player.listeners;

import android.view.View;
import android.view.WindowManager;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

public class BrightnessToggleListener implements View.OnClickListener {
    public final VideoPlayer player;

    public BrightnessToggleListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        int i = 1;
        // Any screenMode other than 1 or 2 matches neither branch, so the click does nothing.
        if (this.player.screenMode == i) {
            this.player.nightMode.setImageResource(R.drawable.ic_nightmode2);
            WindowManager.LayoutParams attributes = this.player.getWindow().getAttributes();
            // A window brightness of 0.0 asks for the dimmest level while this window is shown;
            // the changed attributes take effect only once written back with setAttributes.
            attributes.screenBrightness = 0.0f;
            this.player.getWindow().setAttributes(attributes);
            this.player.screenMode = 2;
        } else if (this.player.screenMode == 2) {
            this.player.nightMode.setImageResource(R.drawable.ic_nightmode);
            WindowManager.LayoutParams attributes2 = this.player.getWindow().getAttributes();
            // Leaving night mode hands brightness back to the system setting.
            attributes2.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            this.player.getWindow().setAttributes(attributes2);
            this.player.screenMode = i;
        }
    }
}
