package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

/**
 * Reverses the lock: re-enables controls, resets zoom to a full-screen fit, and restores
 * visibility depending on playback state.
 */
public class UnlockClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public UnlockClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.controlsEnabled = true;
        player.zoomHundredButton.setVisibility(View.GONE);
        // Only the crop button is shown afterwards although the layout below is fit-to-screen.
        player.zoomCropButton.setVisibility(View.VISIBLE);
        player.zoomFitButton.setVisibility(View.GONE);
        player.zoomHundredButton.setEnabled(true);
        player.zoomCropButton.setEnabled(true);
        player.zoomFitButton.setEnabled(true);
        DisplayMetrics metrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Same full-display sizing as fit mode, so any previous zoom is discarded.
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
        player.videoView.setLayoutParams(params);
        player.seekBar.setEnabled(true);
        player.unlockButton.setVisibility(View.GONE);
        player.rewindButton.setEnabled(true);
        player.forwardButton.setEnabled(true);
        StatusSaverPlayer.getControlBar(player).setEnabled(true);
        StatusSaverPlayer.getProgressView(player).setEnabled(true);
        player.bottomControls.setEnabled(true);
        player.rotateButton.setEnabled(true);
        player.backButton.setEnabled(true);
        player.playButton.setEnabled(true);
        player.shareButton.setEnabled(true);
        player.locked = false;
        // The tag is set on unlockButton, while locking tags lockButton.
        player.unlockButton.setTag("b");
        player.rotateButton.setVisibility(View.VISIBLE);
        player.backButton.setVisibility(View.VISIBLE);
        player.shareButton.setVisibility(View.VISIBLE);
        player.bottomControls.setVisibility(View.VISIBLE);
        player.topControls.setVisibility(View.VISIBLE);
        // the remaining views are only brought back while the video is paused
        if (player.videoView.isPlaying()) {
            player.pauseButton.setVisibility(View.VISIBLE);
            player.playButton.setVisibility(View.INVISIBLE);
        } else {
            player.pauseButton.setVisibility(View.GONE);
            player.playButton.setVisibility(View.VISIBLE);
            player.expandButton.setVisibility(View.VISIBLE);
            player.infoView.setVisibility(View.VISIBLE);
        }
    }
}
