package app.folder.actions;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

/**
 * Confirms deletion of a folder and removes it from the shared folder lists.
 */
public class DeleteClickListener implements DialogInterface.OnClickListener {
    public final FolderMenuListener parent;

    public DeleteClickListener(FolderMenuListener folderMenuListener) {
        this.parent = folderMenuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean isDelete = this.parent.owner.adapter.deleteRecursively(new File(this.parent.folder.tag));
        // A folder that could not be deleted, e.g. without write permission, stays listed.
        if (!isDelete) {
            Toast.makeText(this.parent.owner.adapter.getContext(), "Delete Failed.", Toast.LENGTH_LONG).show();
            return;
        }
        // "which" is the dialog button index, so the folder is looked up instead
        int index = VideoFoldersFragment.folders.indexOf(this.parent.folder);
        if (index >= 0) {
            VideoFoldersFragment.folders.remove(index);
            // folders and folderFiles are parallel lists, so the same index is removed from both
            // to keep them lined up.
            VideoFoldersFragment.folderFiles.remove(index);
        }
        VideoFoldersFragment.folderAdapter.notifyDataSetChanged();
        Toast.makeText(this.parent.owner.adapter.getContext(), "Delete Successfully.", Toast.LENGTH_LONG).show();
    }
}
