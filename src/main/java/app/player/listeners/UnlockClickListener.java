/*
 * Click handler that unlocks the player, reversing LockScreenClickListener. It sets
 * controlsActive, clears locked, re-enables the controls, restores the header, bottom bar and side
 * buttons, and hides unlockImage. It also resets the video to full-display size. Which of the play
 * and pause buttons appears depends on whether the video is playing at the moment of the click.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class UnlockClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public UnlockClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.controlsActive = true;
        player.cropButton.setVisibility(View.GONE);
        // Only the fit-to-screen button is shown afterwards.
        player.fullscreenButton.setVisibility(View.VISIBLE);
        player.hundredSizeButton.setVisibility(View.GONE);
        // All three size buttons are enabled even though only one is visible, so whichever button
        // a later mode reveals responds at once.
        player.cropButton.setEnabled(true);
        player.fullscreenButton.setEnabled(true);
        player.hundredSizeButton.setEnabled(true);
        DisplayMetrics metrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // Unlocking always resets the layout to the full display size with zero margins, the same
        // as fit to screen. A crop or 100% layout chosen before locking is therefore not kept.
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
        player.videoView.setLayoutParams(params);
        player.videoSeekBar.setEnabled(true);
        player.unlockImage.setVisibility(View.GONE);
        player.rewindButton.setEnabled(true);
        player.forwardButton.setEnabled(true);
        StatusSaverPlayer.getControlBar(player).setEnabled(true);
        StatusSaverPlayer.getProgressView(player).setEnabled(true);
        player.bottomLayout.setEnabled(true);
        player.orientationButton.setEnabled(true);
        player.backButton.setEnabled(true);
        player.playButton.setEnabled(true);
        player.shareButton.setEnabled(true);
        player.locked = false;
        // The tag is set on unlockImage, while locking tags lockedIcon.
        player.unlockImage.setTag("b");
        player.orientationButton.setVisibility(View.VISIBLE);
        player.backButton.setVisibility(View.VISIBLE);
        player.shareButton.setVisibility(View.VISIBLE);
        player.bottomLayout.setVisibility(View.VISIBLE);
        player.headerLayout.setVisibility(View.VISIBLE);
        // the remaining views are only brought back while the video is paused
        if (player.videoView.isPlaying()) {
            // While playing, playButton is made INVISIBLE rather than GONE, so it still takes up
            // space in the layout. The paused branch uses GONE for the pause button instead.
            player.pauseButton.setVisibility(View.VISIBLE);
            player.playButton.setVisibility(View.INVISIBLE);
        } else {
            player.pauseButton.setVisibility(View.GONE);
            player.playButton.setVisibility(View.VISIBLE);
            // upArrow is shown only when paused. When playing, it keeps the GONE state that
            // locking gave it.
            player.upArrow.setVisibility(View.VISIBLE);
            player.shareButton.setVisibility(View.VISIBLE);
        }
    }
}
