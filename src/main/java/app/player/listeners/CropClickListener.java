/*
 * Click handler for the crop mode. It flashes a "CROP" label and leaves only fullscreenButton
 * visible among the three size buttons. It then shrinks the video view to 400 by 300
 * density-independent pixels, inset by fixed margins.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class CropClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public CropClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.screenSizesText.setVisibility(View.VISIBLE);
        player.screenSizesText.setText("CROP");
        // HideScreenSizeTaskA hides the label after 2 seconds.
        player.screenSizesText.postDelayed(player.new HideScreenSizeTaskA(), 2000);
        player.fullscreenButton.setVisibility(View.VISIBLE);
        player.cropButton.setVisibility(View.GONE);
        player.hundredSizeButton.setVisibility(View.GONE);
        DisplayMetrics metrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Width and height scale with screen density, so at density 2.0 the view becomes 800 by
        // 600 pixels. The 150 margins below are raw pixels and do not scale.
        params.width = (int) (400 * metrics.density);
        params.height = (int) (300 * metrics.density);
        params.leftMargin = 150;
        params.rightMargin = 150;
        params.topMargin = 150;
        params.bottomMargin = 150;
        // Assigning the params again makes the view lay itself out with the new size.
        player.videoView.setLayoutParams(params);
    }
}
