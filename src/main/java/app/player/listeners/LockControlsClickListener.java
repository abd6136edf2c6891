package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

/**
 * Locks the player: hides the control bars, disables every input control and leaves only the
 * unlock image visible.
 */
public class LockControlsClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public LockControlsClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.controlsEnabled = false;
        this.player.locked = true;
        this.player.bottomLayout.setVisibility(View.GONE);
        this.player.headerLayout.setVisibility(View.GONE);
        this.player.unlockImage.setVisibility(View.VISIBLE);
        this.player.mainLayout.setEnabled(false);
        this.player.fullscreenButton.setEnabled(false);
        this.player.hundredSizeButton.setEnabled(false);
        this.player.screenSizesText.setEnabled(false);
        this.player.firstSideSeekBar.setEnabled(false);
        this.player.secondSideSeekBar.setEnabled(false);
        VideoPlayer.getVolumeSeekBar(this.player).setEnabled(false);
        VideoPlayer.getBrightnessSeekBar(this.player).setEnabled(false);
        this.player.videoSeekBar.setEnabled(false);
        this.player.rewindButton.setEnabled(false);
        this.player.playButton.setEnabled(false);
        this.player.forwardButton.setEnabled(false);
        // The tag "a" marks the lock button's locked state for whatever reads it.
        this.player.lockButton.setTag("a");
        this.player.bottomLayout.setEnabled(false);
        this.player.downArrow.setVisibility(View.GONE);
        this.player.upArrow.setVisibility(View.GONE);
        this.player.nightModeButton.setVisibility(View.GONE);
        this.player.soundToggle.setVisibility(View.GONE);
        Boolean valueOf = Boolean.valueOf(false);
    }
}
