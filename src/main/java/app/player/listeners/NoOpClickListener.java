/*
 * Click listener that ignores every click; the player argument is accepted but not kept.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(VideoPlayer videoPlayer) {
    }

    @Override
    public void onClick(View view) {
    }
}
