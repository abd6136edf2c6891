package app.player.listeners;

import android.media.MediaPlayer;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

/**
 * Clears the video view background once prepared and keeps the MediaPlayer on the player.
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public PreparedListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A color of 0 is fully transparent, so the video frames can be seen.
        this.player.videoView.setBackgroundColor(0);
        this.player.mediaPlayer = mediaPlayer;
        this.player.mediaPlayer.getVideoWidth();
        this.player.mediaPlayer.getVideoHeight();
    }
}
