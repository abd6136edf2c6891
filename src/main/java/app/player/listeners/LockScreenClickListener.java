package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

/**
 * Locks the screen: hides both control rows and disables every control, leaving only the unlock
 * button reachable.
 */
public class LockScreenClickListener implements View.OnClickListener {

    private final StatusSaverPlayer player;

    public LockScreenClickListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onClick(View v) {
        player.controlsEnabled = false;
        player.locked = true;
        player.bottomControls.setVisibility(View.GONE);
        player.topControls.setVisibility(View.GONE);
        player.unlockButton.setVisibility(View.VISIBLE);
        player.seekBar.setEnabled(false);
        player.zoomCropButton.setEnabled(false);
        player.zoomFitButton.setEnabled(false);
        player.zoomLabel.setEnabled(false);
        player.rewindButton.setEnabled(false);
        player.forwardButton.setEnabled(false);
        StatusSaverPlayer.getControlBar(player).setEnabled(false);
        StatusSaverPlayer.getProgressView(player).setEnabled(false);
        player.rotateButton.setEnabled(false);
        player.backButton.setEnabled(false);
        player.playButton.setEnabled(false);
        player.shareButton.setEnabled(false);
        // The tag "a" marks the locked state; unlocking sets "b", but on unlockButton rather than
        // lockButton.
        player.lockButton.setTag("a");
        player.bottomControls.setEnabled(false);
        player.collapseButton.setVisibility(View.GONE);
        player.expandButton.setVisibility(View.GONE);
        player.nightModeButton.setVisibility(View.GONE);
        player.soundButton.setVisibility(View.GONE);
        player.infoView.setVisibility(View.GONE);
    }
}
