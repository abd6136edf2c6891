/*
 * Click handler for the 100% mode. It flashes a "100%" label and leaves only cropButton visible
 * among the three size buttons. It then widens the video view to 1000 density-independent pixels,
 * with 150-pixel side margins and no top or bottom margin.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class ZoomHundredClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public ZoomHundredClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.screenSizesText.setVisibility(View.VISIBLE);
        player.screenSizesText.setText("100%");
        // Label is hidden again by HideScreenSizeTaskC after 2 seconds.
        player.screenSizesText.postDelayed(player.new HideScreenSizeTaskC(), 2000);
        player.fullscreenButton.setVisibility(View.GONE);
        player.hundredSizeButton.setVisibility(View.GONE);
        player.cropButton.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Only the width is set, so the height keeps whatever the previous mode left: the full
        // display height after fit to screen, or 300 dp after crop. At density 3.0 the width is
        // 3000 pixels.
        params.width = (int) (1000 * metrics.density);
        params.leftMargin = 150;
        params.rightMargin = 150;
        params.topMargin = 0;
        params.bottomMargin = 0;
        player.videoView.setLayoutParams(params);
    }
}
