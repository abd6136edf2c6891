package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

/**
 * Returns to full-screen size and fully unlocks the player. It re-enables every control that
 * locking disabled and shows the playback controls again.
 */
public class FullScreenListener implements View.OnClickListener {

    public final VideoPlayer player;

    public FullScreenListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The mode buttons are made visible or gone here, and are also re-enabled, so none of them
        // stays greyed out after a lock.
        player.controlsEnabled = true;
        player.screenCropButton.setVisibility(View.GONE);
        player.fullscreenButton.setVisibility(View.VISIBLE);
        player.hundredSizeButton.setVisibility(View.GONE);
        player.screenCropButton.setEnabled(true);
        player.fullscreenButton.setEnabled(true);
        player.hundredSizeButton.setEnabled(true);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        Params.width = displaymetrics.widthPixels;
        Params.height = displaymetrics.heightPixels;
        // The margins are cleared so no offset left by crop or 100% mode remains.
        Params.leftMargin = 0;
        Params.rightMargin = 0;
        Params.topMargin = 0;
        Params.bottomMargin = 0;
        player.videoView.setLayoutParams(Params);
        // Every seek bar, button and layout is re-enabled here; skipping any one would leave it
        // frozen after an unlock.
        player.mainLayout.setEnabled(true);
        player.unlockImage.setVisibility(View.GONE);
        player.firstSideSeekBar.setEnabled(true);
        player.secondSideSeekBar.setEnabled(true);
        VideoPlayer.getVolumeSeekBar(player).setEnabled(true);
        VideoPlayer.getBrightnessSeekBar(player).setEnabled(true);
        player.bottomLayout.setEnabled(true);
        player.videoSeekBar.setEnabled(true);
        player.rewindButton.setEnabled(true);
        player.playButton.setEnabled(true);
        player.forwardButton.setEnabled(true);
        // The lock flag and the unlock image's tag are reset together, so other code reading
        // either one sees the unlocked state.
        player.locked = false;
        player.unlockImage.setTag("b");
        player.videoSeekBar.setVisibility(View.VISIBLE);
        player.rewindButton.setVisibility(View.VISIBLE);
        player.forwardButton.setVisibility(View.VISIBLE);
        player.bottomLayout.setVisibility(View.VISIBLE);
        player.headerLayout.setVisibility(View.VISIBLE);
        // Play and pause visibility follow the actual playback state, not the state from before
        // the lock.
        if (player.videoView.isPlaying()) {
            player.pauseButton.setVisibility(View.VISIBLE);
            player.playButton.setVisibility(View.INVISIBLE);
        } else {
            player.pauseButton.setVisibility(View.GONE);
            player.playButton.setVisibility(View.VISIBLE);
            player.upArrow.setVisibility(View.VISIBLE);
            Boolean.valueOf(true);
        }
    }
}
