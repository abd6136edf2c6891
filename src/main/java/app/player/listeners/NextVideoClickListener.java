/*
 * Advances the player to the next video in its list on click, wrapping from the last index back to
 * 0, then starts playback through playCurrentVideo.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class NextVideoClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public NextVideoClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.controlsEnabled = false;
        VideoPlayer videoPlayer = this.player;
        // Wrap around to the first video after the last one
        if (this.player.currentIndex + 1 == this.player.videoList.size()) {
            videoPlayer.currentIndex = 0;
        } else {
            // For example, with 5 videos index 3 moves to 4, and index 4 wraps to 0 in the branch
            // above.
            videoPlayer.currentIndex = this.player.currentIndex + 1;
        }
        this.player.playCurrentVideo();
    }
}
