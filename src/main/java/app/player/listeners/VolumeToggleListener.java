/*
 * Click handler that toggles the music stream between muted and a restore level, flipping
 * player.volumeState and the sound button icon. The restore level is fixed when the listener is
 * built.
 */
package app.player.listeners;

import android.media.AudioManager;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

/**
 * Mutes and restores the music stream; volumeState 1 means sound on, 2 means muted, other values
 * ignore clicks.
 */
public class VolumeToggleListener implements View.OnClickListener {

    private final StatusSaverPlayer player;
    /**
     * Volume index restored on unmute, passed to AudioManager as is in the stream's own index
     * units. A value of 0 selects the fallback of 20.
     */
    private final int targetVolume;

    public VolumeToggleListener(StatusSaverPlayer player, int targetVolume) {
        this.player = player;
        this.targetVolume = targetVolume;
    }

    @Override
    public void onClick(View view) {
        // For example, with targetVolume 7, muting sets the stream to 0 and unmuting sets it to 7.
        // With targetVolume 0, unmuting sets it to 20.
        if (player.volumeState == 1) {
            // Flag 0 shows no system volume UI and plays no sound. The level before muting is not
            // saved, so unmuting uses targetVolume rather than that earlier level.
            StatusSaverPlayer.getAudioManager(player).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            player.soundButton.setImageResource(R.drawable.ic_soundoff);
            player.volumeState = 2;
        } else if (player.volumeState == 2) {
            // restore the given volume, or 20 when none was given
            StatusSaverPlayer.getAudioManager(player).setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    targetVolume == 0 ? 20 : targetVolume,
                    0);
            player.soundButton.setImageResource(R.drawable.ic_soundon);
            player.volumeState = 1;
        }
    }
}
