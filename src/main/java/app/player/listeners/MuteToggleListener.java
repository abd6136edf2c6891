/*
 * Toggles mute for the music stream, using the player's soundState as a switch: 1 sets the volume
 * to 0 and shows the sound-off icon, while 2 restores a volume level and shows the sound-on icon.
 */
package app.player.listeners;

import android.media.AudioManager;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

public class MuteToggleListener implements View.OnClickListener {
    public final VideoPlayer player;
    /**
     * Music-stream volume captured when the listener is built; it is the level restored on unmute.
     */
    public final int streamVolume;

    public MuteToggleListener(VideoPlayer videoPlayer, int streamVolume) {
        this.player = videoPlayer;
        this.streamVolume = streamVolume;
    }

    @Override
    public void onClick(View view) {
        if (this.player.soundState == 1) {
            // Flags 0 changes the volume without showing the system volume UI.
            VideoPlayer.getAudioManager(this.player).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            this.player.imgSoundOnOffBtn.setImageResource(R.drawable.ic_soundoff);
            this.player.soundState = 2;
        } else if (this.player.soundState == 2) {
            // A captured volume of 0 would make unmute silent, so a fixed level of 20 is used in
            // that case.
            if (this.streamVolume == 0) {
                VideoPlayer.getAudioManager(this.player).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
            } else {
                VideoPlayer.getAudioManager(this.player).setStreamVolume(AudioManager.STREAM_MUSIC, this.streamVolume, 0);
            }
            this.player.imgSoundOnOffBtn.setImageResource(R.drawable.ic_soundon);
            this.player.soundState = 1;
        }
    }
}
