/*
 * Handles the rename dialog's confirm button. It renames the chosen video file to the typed name
 * plus ".mp4" in the same folder and updates the matching entry in the shared video list. It then
 * has the media scanner rescan both the old and new paths and refreshes the adapter. Blank input
 * only shows a prompt toast; every other outcome re-enables ads and dismisses the dialog.
 */
package app.mediabrowser;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.MediaItem;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

import java.io.File;

public class RenameConfirmListener implements DialogInterface.OnClickListener {
    public final VideoMenuListener holder;
    public final EditText nameInput;

    public RenameConfirmListener(VideoMenuListener videoMenuListener, EditText editText) {
        this.holder = videoMenuListener;
        this.nameInput = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The name is trimmed only for this emptiness check; e.g. "   " is rejected, while " b "
        // is used as typed and becomes " b .mp4".
        if (nameInput.getText().toString().trim().length() != 0) {
            VideoListAdapter videoListAdapter = this.holder.clickHandler.adapter;
            // Both files are stored on the shared VideoListAdapter, where they stay after the
            // dialog closes.
            videoListAdapter.renameSource = new File(holder.video.path, holder.video.title);
            // e.g. the path "/videos" and the input "clip" give "/videos/clip.mp4"; ".mp4" is
            // added whatever the source file's extension is.
            videoListAdapter.renameTarget = new File( holder.video.path + "/", nameInput.getText().toString() + ".mp4");
            // If the source no longer exists, the rename and the list update are skipped, but the
            // dialog is still dismissed.
            if (videoListAdapter.renameSource.exists()) {
                // A name that another file holds is refused, since renaming onto it would replace
                // that file. A refused or failed rename leaves the list as it was.
                boolean taken = !videoListAdapter.renameTarget.equals(videoListAdapter.renameSource) && videoListAdapter.renameTarget.exists();
                // renameTo reports failure by returning false, not by throwing.
                if (taken || !videoListAdapter.renameSource.renameTo(videoListAdapter.renameTarget)) {
                    Toast.makeText(videoListAdapter.activity, "Rename Failed.", Toast.LENGTH_LONG).show();
                    VideoListAdapter.adEnabled = true;
                    dialog.dismiss();
                    return;
                }
                // The item is fetched by the row position bound to the menu, so the list must not
                // have shifted since then.
                MediaItem videoItem = VideoplayerVideoList.videoList.get(holder.clickHandler.position);
                // The item takes the renamed file's name and path, e.g. "a.mp4" renamed to "b"
                // becomes "b.mp4".
                videoItem.title = videoListAdapter.renameTarget.getName();
                videoItem.filePath = videoListAdapter.renameTarget.getPath();
                // Scanning the old path drops the stale entry from the media index, and scanning
                // the new one adds the renamed file.
                videoListAdapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(videoListAdapter.renameSource)));
                videoListAdapter.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(videoListAdapter.renameTarget)));
                Toast.makeText(videoListAdapter.activity, "Rename Successfully.", Toast.LENGTH_LONG).show();
                VideoplayerVideoList.videoAdapter.notifyDataSetChanged();

            }
            VideoListAdapter.adEnabled = true;
            dialog.dismiss();
            return;
        }
        // Blank input changes nothing on disk or in the list and leaves adEnabled untouched.
        Toast.makeText(holder.clickHandler.adapter.activity, "Please Enter New File Name!!.", Toast.LENGTH_LONG).show();
    }
}
