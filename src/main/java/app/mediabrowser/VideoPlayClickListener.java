package app.mediabrowser;

import android.content.Intent;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoPlayer;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoListAdapter session;
    public final int position;

    public VideoPlayClickListener(VideoListAdapter session, int position) {
        this.session = session;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads from the static list of the list screen, not from this adapter, so both must share
        // the same order.
        session.activity.startActivity(new Intent(session.activity, VideoPlayer.class)
                .putExtra("videopath", VideoplayerVideoList.videoList.get(position)));
    }
}
