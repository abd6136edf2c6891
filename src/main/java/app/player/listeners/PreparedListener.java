/*
 * Runs once the media player is prepared: clears the video view's background and stores the
 * prepared MediaPlayer on the player.
 */
package app.player.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public PreparedListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A transparent background lets the video frames be seen.
        this.player.videoView.setBackgroundColor(Color.TRANSPARENT);
        // Keeping this instance gives the player direct access to the MediaPlayer behind its video
        // view.
        this.player.mediaPlayer = mediaPlayer;
        this.player.mediaPlayer.getVideoWidth();
        this.player.mediaPlayer.getVideoHeight();
    }
}
