/*
 * Opens a video's popup menu when a row's more button is tapped. The video at the position
 * captured at bind time is passed to a VideoMenuListener.
 */
package app.mediabrowser;

import android.view.View;

import app.ads.MediaItem;
import app.bottomsheet.PopupMenuHelper;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read from VideoplayerVideoList.videoList, while the title shown comes from
        // the adapter's own list, both at the same position.
        MediaItem mediaItem = VideoplayerVideoList.videoList.get(this.position);
        PopupMenuHelper.PopupOptions options = PopupMenuHelper.Companion.builder(this.adapter.activity);
        options.setTitle(this.adapter.videos.get(this.position).title);
        options.setMenuRes(R.menu.folder_file_menu_share);
        options.setClickListener(new VideoMenuListener(this, mediaItem));
        options.show();
    }
}
