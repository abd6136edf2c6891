/*
 * Restores full-screen playback and clears the player's lock in one click. The video view is sized
 * to the display with zero margins, and every control this handler touches is re-enabled. Lock
 * state is reset, and the header, bottom bar and seek controls are made visible. The play or pause
 * button is then chosen from whether the video is playing. All of this is written to shared fields
 * on the player, so other handlers see the unlocked state at once.
 */
package app.player.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;

public class FullScreenListener implements View.OnClickListener {

    public final VideoPlayer player;

    public FullScreenListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // Size-mode icons end with only screen_full visible, but all three are enabled so they
        // respond to later clicks.
        player.controlsEnabled = true;
        player.round_crop.setVisibility(View.GONE);
        player.screen_full.setVisibility(View.VISIBLE);
        player.screen_size.setVisibility(View.GONE);
        player.round_crop.setEnabled(true);
        player.screen_full.setEnabled(true);
        player.screen_size.setEnabled(true);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        player.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        RelativeLayout.LayoutParams Params = (RelativeLayout.LayoutParams) player.videoView.getLayoutParams();
        // The view takes the display size in pixels, for example 1920 by 1080 on a landscape
        // screen of that resolution.
        Params.width = displaymetrics.widthPixels;
        Params.height = displaymetrics.heightPixels;
        Params.leftMargin = 0;
        Params.rightMargin = 0;
        Params.topMargin = 0;
        Params.bottomMargin = 0;
        player.videoView.setLayoutParams(Params);
        // Re-enables the main layout, side seek bars, volume and brightness seek bars and
        // transport buttons before isLocked is cleared, so the enabled controls and the lock flag
        // agree.
        player.ll_main_lay.setEnabled(true);
        player.unlock.setVisibility(View.GONE);
        player.seekbar_firstside.setEnabled(true);
        player.seekbar_secondside.setEnabled(true);
        VideoPlayer.getVolumeSeekBar(player).setEnabled(true);
        VideoPlayer.getBrightnessSeekBar(player).setEnabled(true);
        player.bottom_lay_relative.setEnabled(true);
        player.video_seekbar.setEnabled(true);
        player.rewind_btn.setEnabled(true);
        player.play_btn.setEnabled(true);
        player.forward_btn.setEnabled(true);
        player.isLocked = false;
        player.unlock.setTag("b");
        player.video_seekbar.setVisibility(View.VISIBLE);
        player.rewind_btn.setVisibility(View.VISIBLE);
        player.forward_btn.setVisibility(View.VISIBLE);
        player.bottom_lay_relative.setVisibility(View.VISIBLE);
        player.header_relative_lay.setVisibility(View.VISIBLE);
        // Only one of play and pause is shown: pause while playing; otherwise play, together with
        // uparraw.
        if (player.videoView.isPlaying()) {
            player.pause_btn.setVisibility(View.VISIBLE);
            player.play_btn.setVisibility(View.INVISIBLE);
        } else {
            player.pause_btn.setVisibility(View.GONE);
            player.play_btn.setVisibility(View.VISIBLE);
            player.uparraw.setVisibility(View.VISIBLE);
        }
    }
}
