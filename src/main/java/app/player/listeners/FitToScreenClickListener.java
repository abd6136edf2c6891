/*
 * Click handler for the fit-to-screen mode. It flashes a "FIT TO SCREEN" label and leaves only
 * hundredSizeButton visible among the three size buttons. It then stretches the video view to the
 * full display size with no margins.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class FitToScreenClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public FitToScreenClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.screenSizesText.setVisibility(View.VISIBLE);
        player.screenSizesText.setText("FIT TO SCREEN");
        // HideScreenSizeTaskB hides the label again after 2 seconds.
        player.screenSizesText.postDelayed(player.new HideScreenSizeTaskB(), 2000);
        player.fullscreenButton.setVisibility(View.GONE);
        player.cropButton.setVisibility(View.GONE);
        player.hundredSizeButton.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // widthPixels and heightPixels are read from the default display at click time, so the fit
        // matches the orientation of that moment. The margins are zeroed because the crop and 100%
        // handlers set them to 150.
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
        player.videoView.setLayoutParams(params);
    }
}
