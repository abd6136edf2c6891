/*
 * Click handler that hands a button tap to the video player's own back-press handling, so the
 * button acts like the Back key.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class BackPressClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public BackPressClickListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public void onClick(View view) {
        this.player.onBackPressed();
    }
}
