/*
 * On click, stretches the video view to the full display size with no margins, shows a "FIT TO
 * SCREEN" label for two seconds, and leaves screen_size as the only visible size-mode icon.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class FitToScreenListener implements View.OnClickListener {

    public final VideoPlayer player;

    public FitToScreenListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.sizes.setVisibility(View.VISIBLE);
        player.sizes.setText("FIT TO SCREEN");
        // The crop, fit and 100% modes each post a different hide task, so each mode hides the
        // label with its own task.
        player.sizes.postDelayed(player.new ScreenSizeHideTaskThree(), 2000);
        player.screen_full.setVisibility(View.GONE);
        player.round_crop.setVisibility(View.GONE);
        player.screen_size.setVisibility(View.VISIBLE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        android.widget.RelativeLayout.LayoutParams Params = (android.widget.RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Width and height come straight from the default display's metrics in pixels at click
        // time, so the size follows the orientation the screen is in then.
        Params.width = displaymetrics.widthPixels;
        Params.height = displaymetrics.heightPixels;
        Params.leftMargin = 0;
        Params.rightMargin = 0;
        Params.topMargin = 0;
        Params.bottomMargin = 0;
        player.videoView.setLayoutParams(Params);
    }
}
