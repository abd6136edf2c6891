/*
 * Handles the end of a video: it resets the stored resume position, then either loops the list
 * back to the first video or advances through the forward button.
 */
package app.player.listeners;

import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

/**
 * On completion, saves the video's position as 0 under its path key, then moves on to the next
 * video.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer player;

    public VideoCompletionListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.player.currentMedia.savedPosition = 0;
        // commit() writes synchronously, so the reset position is stored before the next video is
        // started.
        PreferenceManager.getDefaultSharedPreferences(this.player).edit().putInt(this.player.currentMedia.filePath, this.player.currentMedia.savedPosition).commit();
        // On the last video, the index goes back to 0 and the first video is played, with the play
        // button shown and a hide-controls task posted to the UI handler.
        if (this.player.currentIndex + 1 == this.player.videoList.size()) {
            this.player.play_btn.setVisibility(View.VISIBLE);
            this.player.pause_btn.setVisibility(View.GONE);
            this.player.currentIndex = 0;
            this.player.playCurrentVideo();
            VideoPlayer.getUiHandler(this.player).post(VideoPlayer.getHideControlsTask(this.player));
            return;
        }
        // Otherwise a tap on the forward button is simulated, so advancing runs through that
        // button's own click handler.
        this.player.forward_btn.performClick();
    }
}
