/*
 * Applies the volume seek bar to the music stream as the bar moves and shows the level as a
 * percentage of the player's maximum volume.
 */
package app.player.listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayer player;

    public VolumeSeekBarListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2;
        // Flags 0 means no system volume UI.
        VideoPlayer.getAudioManager(this.player).setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
        // Level 0 skips the division and shows 0.
        if (i > 0) {
            // Integer division truncates: with a maximum of 15, level 7 gives 700 / 15 = 46.
            i2 = (i * 100) / VideoPlayer.getMaxVolume(this.player);
        } else {
            i2 = i;
        }
        this.player.textvolume.setText(String.valueOf(i2));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
