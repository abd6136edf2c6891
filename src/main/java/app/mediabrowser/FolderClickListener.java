/*
 * Opens the video list screen for a tapped folder. It publishes that folder's videos in
 * FolderAdapter.selectedVideos, then sends the folder name and the same videos to
 * VideoplayerVideoList as extras.
 */
package app.mediabrowser;

import android.content.Intent;
import android.view.View;

import app.folder.actions.VideoFoldersFragment;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public FolderClickListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The same position indexes both VideoFoldersFragment.folderFiles and adapter.folders,
            // so the two lists must stay aligned. Any failure, such as an index out of range, is
            // only printed.
            FolderAdapter.selectedVideos = VideoFoldersFragment.folderFiles.get(position);
            String foldername = adapter.folders.get(position).name;
            Intent intent = new Intent(adapter.activity, VideoplayerVideoList.class);
            intent.putExtra("foldername", foldername);
            intent.putExtra("foldersitems", VideoFoldersFragment.folderFiles.get(position));
            adapter.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
