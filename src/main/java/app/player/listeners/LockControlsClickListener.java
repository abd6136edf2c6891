/*
 * Puts the player into a locked state on click: it sets controlsEnabled false and isLocked true,
 * hides the header, bottom bar and side buttons, and disables the layout, screen-size buttons,
 * every seek bar and the playback buttons. Nothing here restores these views, so unlocking means
 * reversing each change one by one.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class LockControlsClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public LockControlsClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.controlsEnabled = false;
        this.player.isLocked = true;
        this.player.bottom_lay_relative.setVisibility(View.GONE);
        this.player.header_relative_lay.setVisibility(View.GONE);
        // The unlock view is the only control made visible, so it remains the way out of the
        // locked state.
        this.player.unlock.setVisibility(View.VISIBLE);
        // Disabling the main layout keeps it from reacting to taps while the lock is on.
        this.player.ll_main_lay.setEnabled(false);
        this.player.screen_full.setEnabled(false);
        this.player.screen_size.setEnabled(false);
        this.player.sizes.setEnabled(false);
        this.player.seekbar_firstside.setEnabled(false);
        this.player.seekbar_secondside.setEnabled(false);
        VideoPlayer.getVolumeSeekBar(this.player).setEnabled(false);
        VideoPlayer.getBrightnessSeekBar(this.player).setEnabled(false);
        this.player.video_seekbar.setEnabled(false);
        this.player.rewind_btn.setEnabled(false);
        this.player.play_btn.setEnabled(false);
        this.player.forward_btn.setEnabled(false);
        this.player.locked.setTag("a");
        this.player.bottom_lay_relative.setEnabled(false);
        this.player.downarraw.setVisibility(View.GONE);
        this.player.uparraw.setVisibility(View.GONE);
        this.player.nightMode.setVisibility(View.GONE);
        this.player.imgSoundOnOffBtn.setVisibility(View.GONE);
    }
}
