/*
 * Opens StatusSaverPlayer for the tapped status item and passes the whole VideoItem as the
 * "videopath" extra.
 */
package app.mediabrowser;

import android.content.Intent;
import android.view.View;

import app.ads.VideoItem;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaverPlayer;

public class StatusVideoClickListener implements View.OnClickListener {

    public final StatusVideoAdapter adapter;
    public final VideoItem media;

    public StatusVideoClickListener(StatusVideoAdapter adapter, VideoItem media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, StatusSaverPlayer.class);
        intent.putExtra("videopath", media);
        // NEW_TASK allows the start from a non-Activity context such as the adapter's.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
