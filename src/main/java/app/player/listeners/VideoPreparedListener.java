/*
 * Prepared callback for the video. Once the media is ready, it clears the video view background to
 * transparent and stores the MediaPlayer on the player.
 */
package app.player.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    private final StatusSaverPlayer player;

    public VideoPreparedListener(StatusSaverPlayer p) {
        this.player = p;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.videoView.setBackgroundColor(Color.TRANSPARENT);
        // Among these handlers, player.mediaPlayer is assigned only here, after preparation
        // completes.
        player.mediaPlayer = mediaPlayer;
        player.mediaPlayer.getVideoWidth();
        player.mediaPlayer.getVideoHeight();
    }
}
