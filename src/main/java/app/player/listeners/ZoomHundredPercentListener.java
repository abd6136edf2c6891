/*
 * On click, switches to the 100% size mode: shows a "100%" label for two seconds, leaves
 * round_crop as the only visible size-mode icon, and widens the video view with side margins.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class ZoomHundredPercentListener implements View.OnClickListener {

    public final VideoPlayer player;

    public ZoomHundredPercentListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.sizes.setVisibility(View.VISIBLE);
        player.sizes.setText("100%");
        player.sizes.postDelayed(player.new ScreenSizeHideTaskOne(), 2000);
        player.screen_full.setVisibility(View.GONE);
        player.screen_size.setVisibility(View.GONE);
        player.round_crop.setVisibility(View.VISIBLE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        android.widget.RelativeLayout.LayoutParams Params = (android.widget.RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Only the width changes, to 1000 dp in pixels (2000 at density 2.0); the height keeps
        // whatever the previous mode set, so the result depends on the mode chosen before.
        Params.width = (int) (1000 * displaymetrics.density);
        // Side margins are 150 raw pixels, and top and bottom margins are reset to 0.
        Params.leftMargin = 150;
        Params.rightMargin = 150;
        Params.topMargin = 0;
        Params.bottomMargin = 0;
        player.videoView.setLayoutParams(Params);
    }
}
