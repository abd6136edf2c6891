package app.player.listeners;

import android.view.View;
import android.view.WindowManager;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

/**
 * Toggles night mode by setting window brightness; any state other than 1 or 2 makes the click do
 * nothing.
 */
public class BrightnessToggleListener2 implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public BrightnessToggleListener2(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        WindowManager.LayoutParams l;
        // state 1: normal brightness, state 2: night mode
        if (player.screenMode == 1) {
            player.nightModeButton.setImageResource(R.drawable.ic_nightmode2);
            l = player.getWindow().getAttributes();
            // 0F sets the window backlight to its minimum for this window only.
            l.screenBrightness = 0F;
            player.getWindow().setAttributes(l);
            player.screenMode = 2;
        } else if (player.screenMode == 2) {
            player.nightModeButton.setImageResource(R.drawable.ic_nightmode);
            l = player.getWindow().getAttributes();
            // Leaving night mode hands brightness back to the system setting.
            l.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            player.getWindow().setAttributes(l);
            player.screenMode = 1;
        }
    }
}
