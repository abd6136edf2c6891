/*
 * Opens a popup menu for a folder when its row is tapped. The row position indexes the two
 * parallel static lists in VideoFoldersFragment, folders and folderFiles, so those lists must stay
 * aligned. The folder at that position and its video list go to a FolderMenuListener, which
 * carries out whichever menu action is chosen.
 */
package app.folder.actions;

import android.view.View;

import app.ads.MediaItem;
import app.ads.SavedItem;
import app.bottomsheet.PopupMenuHelper;
import app.mediabrowser.FolderAdapter;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.util.ArrayList;

public class FolderItemClickListener implements FolderAdapter.ItemClickCallback{
    public final VideoFoldersFragment adapter;

    public FolderItemClickListener(VideoFoldersFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int position) {
        SavedItem folderItem = VideoFoldersFragment.folders.get(position);
        ArrayList<MediaItem> arrList = VideoFoldersFragment.folderFiles.get(position);

        PopupMenuHelper.PopupOptions options = PopupMenuHelper.Companion.builder(this.adapter.getContext());
        options.setTitle(VideoFoldersFragment.folders.get(position).name);
        options.setMenuRes(R.menu.folder_file_menu);
        options.setClickListener(new FolderMenuListener(FolderItemClickListener.this, folderItem, arrList));
        options.show();
    }
}
