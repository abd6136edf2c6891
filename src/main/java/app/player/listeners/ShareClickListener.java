package app.player.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

import java.io.File;

/**
 * Shares the video that is playing through a chooser, like the video menu's share.
 */
public class ShareClickListener implements View.OnClickListener {

    public final StatusSaverPlayer player;

    public ShareClickListener(StatusSaverPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The URI comes from currentVideo's path, so currentVideo must be set before the button is
        // tapped.
        Uri uri = Uri.fromFile(new File(player.currentVideo.path));
        Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("video/*");
        it.putExtra(Intent.EXTRA_STREAM, uri);
        player.startActivity(Intent.createChooser(it, "Share Video"));
    }
}
