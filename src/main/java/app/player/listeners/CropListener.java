/*
 * Switches the video to a fixed-size box when clicked: it flashes a "CROP" label, leaves
 * screen_full as the only visible size-mode icon, and resizes the video view to a density-scaled
 * box with fixed pixel margins on every side.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class CropListener implements View.OnClickListener {

    public final VideoPlayer player;

    public CropListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.sizes.setVisibility(View.VISIBLE);
        player.sizes.setText("CROP");
        // The label is hidden again by a player task posted two seconds later on the label's own
        // message queue.
        player.sizes.postDelayed(player.new ScreenSizeHideTaskTwo(), 2000);
        player.screen_full.setVisibility(View.VISIBLE);
        player.round_crop.setVisibility(View.GONE);
        player.screen_size.setVisibility(View.GONE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Density turns the 400 by 300 box from dp into pixels; at density 2.0 the view becomes
        // 800 by 600 pixels.
        Params.width = (int) (400 * displaymetrics.density);
        Params.height = (int) (300 * displaymetrics.density);
        // These margins are raw pixels and are not scaled by density.
        Params.leftMargin = 150;
        Params.rightMargin = 150;
        Params.topMargin = 150;
        Params.bottomMargin = 150;
        player.videoView.setLayoutParams(Params);
    }
}
