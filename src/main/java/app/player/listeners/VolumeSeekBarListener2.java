/*
 * Sets the music stream volume from the status player's volume seek bar and shows the level as a
 * percentage of the maximum volume in the player's volume text.
 */
package app.player.listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class VolumeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    public final StatusSaverPlayer player;

    public VolumeSeekBarListener2(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress is applied as the volume index with no flags, so no system volume panel
        // appears; this also runs for code-driven changes, since fromUser is not checked.
        StatusSaverPlayer.getAudioManager(this.player).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        // Zero is left as is; otherwise, with a maximum of 15, progress 6 gives 6 * 100 / 15 = 40
        // by integer division.
        if (progress > 0) {
            progress = (progress * 100) / StatusSaverPlayer.getMaxVolume(this.player);
        }
        this.player.volumeText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
