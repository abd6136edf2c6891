/*
 * Click handler that locks the player. It clears controlsActive, sets locked, hides the header,
 * bottom bar and side buttons, and shows unlockImage. It also disables the seek bar and the
 * transport, size, orientation, back, play and share controls. UnlockClickListener reverses these
 * steps, so any control added here needs a matching step there.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class LockScreenClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public LockScreenClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.controlsActive = false;
        player.locked = true;
        player.bottomLayout.setVisibility(View.GONE);
        player.headerLayout.setVisibility(View.GONE);
        player.unlockImage.setVisibility(View.VISIBLE);
        player.videoSeekBar.setEnabled(false);
        player.fullscreenButton.setEnabled(false);
        player.hundredSizeButton.setEnabled(false);
        player.screenSizesText.setEnabled(false);
        player.rewindButton.setEnabled(false);
        player.forwardButton.setEnabled(false);
        // The control bar and progress view are not public fields here and are reached through
        // StatusSaverPlayer's static accessors.
        StatusSaverPlayer.getControlBar(player).setEnabled(false);
        StatusSaverPlayer.getProgressView(player).setEnabled(false);
        player.orientationButton.setEnabled(false);
        player.backButton.setEnabled(false);
        player.playButton.setEnabled(false);
        player.shareButton.setEnabled(false);
        // The tag "a" marks the locked state; unlocking sets "b", but on unlockImage rather than
        // lockedIcon.
        player.lockedIcon.setTag("a");
        // bottomLayout was hidden above and is also disabled here. Unlocking re-enables it and
        // makes it visible again.
        player.bottomLayout.setEnabled(false);
        player.downArrow.setVisibility(View.GONE);
        player.upArrow.setVisibility(View.GONE);
        player.nightModeButton.setVisibility(View.GONE);
        player.soundButton.setVisibility(View.GONE);
        player.shareButton.setVisibility(View.GONE);
    }
}
