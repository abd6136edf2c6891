/*
 * Renames a folder when the rename dialog's "Yes" button is pressed. The directory is renamed on
 * disk within its parent. The media scanner is then asked to rescan the old path, the new path and
 * every video in the folder. Finally the folder's name and tag and each video's filePath and path
 * are rewritten in the shared objects, and the folder list is refreshed.
 */
package app.folder.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.MediaItem;

import java.io.File;

public class RenameClickListener implements DialogInterface.OnClickListener {
    public final FolderMenuListener parent;
    public final EditText nameInput;

    public RenameClickListener(FolderMenuListener parent, EditText nameInput) {
        this.parent = parent;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Input that is empty after trimming is rejected. The later steps use the untrimmed text,
        // so spaces around the name are kept in the new name.
        if (this.nameInput.getText().toString().trim().length() == 0) {
            Toast.makeText(this.parent.owner.adapter.getContext(), "Please Enter New Folder Name!!.", Toast.LENGTH_LONG).show();
            return;
        }
        String path = this.parent.folder.tag;
        // This is the parent directory: a tag of "/sdcard/Movies" gives "/sdcard". It needs a tag
        // that contains a slash.
        String path1 = path.substring(0, path.lastIndexOf("/"));
        // The source is rebuilt from the parent and the stored name, which relies on name matching
        // the last segment of tag.
        File from = new File(path1, this.parent.folder.name);
        File to = new File(path1, nameInput.getText().toString());
        // A rename that fails on disk, e.g. onto a folder that is not empty, rewrites nothing.
        if (!from.renameTo(to)) {
            Toast.makeText(this.parent.owner.adapter.getContext(), "Rename Failed.", Toast.LENGTH_LONG).show();
            return;
        }
        if (from.exists()) {
            MediaScannerConnection.scanFile(this.parent.owner.adapter.getContext(), new String[]{from.getAbsolutePath()}, null, new RenameScanListener(this));
        }

        // These broadcasts use the videos' paths as they were before the rename.
        for (int i = 0; i < this.parent.videos.size(); i++) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(new File(this.parent.videos.get(i).filePath)));
            this.parent.owner.adapter.getContext().sendBroadcast(intent);
        }
        this.parent.owner.adapter.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(from)));
        this.parent.owner.adapter.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(to)));


        String source = nameInput.getText().toString();
        // A parent of "/sdcard" and input "Clips" give the tag "/sdcard/Clips".
        this.parent.folder.tag = path1 + "/" + source;
        this.parent.folder.name = nameInput.getText().toString();
        // "which" is the dialog button index, so the folder's own video list is used
        for (MediaItem item : this.parent.videos) {
            this.parent.owner.adapter.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(item.filePath))));
            // Each video's path is rebuilt from the new tag and its title, giving for example
            // "/sdcard/Clips/a.mp4". A scan is requested both before and after this rewrite.
            item.filePath = this.parent.folder.tag + "/" + item.title;
            item.path = this.parent.folder.tag;
            this.parent.owner.adapter.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(item.filePath))));
        }

        VideoFoldersFragment.folderAdapter.notifyDataSetChanged();
        Toast.makeText(this.parent.owner.adapter.getContext(), "Rename Successfully.", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
