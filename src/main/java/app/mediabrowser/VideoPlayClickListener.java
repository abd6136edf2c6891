/*
 * Starts VideoPlayer for a row of the video list. It passes the MediaItem at the bound position in
 * VideoplayerVideoList.videoList as the "videopath" extra.
 */
package app.mediabrowser;

import android.content.Intent;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoPlayClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read at click time. If the list changed since binding without a refresh,
        // this gives another entry or an out-of-range error.
        adapter.activity.startActivity(new Intent(adapter.activity, VideoPlayer.class)
                .putExtra("videopath", VideoplayerVideoList.videoList.get(position)));
    }
}
