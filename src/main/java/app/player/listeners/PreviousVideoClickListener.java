/*
 * Steps the player back one video on click, wrapping from index 0 to the last entry, then starts
 * playback through playCurrentVideo.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class PreviousVideoClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public PreviousVideoClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.controlsEnabled = false;
        VideoPlayer videoPlayer = this.player;
        int i;
        // Using the list size at index 0 makes the shared i - 1 below land on the last index; with
        // 5 videos, 0 becomes 4 and 3 becomes 2.
        if (this.player.currentIndex == 0) {
            i = this.player.videoList.size();
        } else {
            i = this.player.currentIndex;
        }
        videoPlayer.currentIndex = i - 1;
        this.player.playCurrentVideo();
    }
}
