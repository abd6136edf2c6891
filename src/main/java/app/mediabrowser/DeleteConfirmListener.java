/*
 * Handles the delete dialog's confirm button. It deletes the chosen video file. On success it also
 * drops the file's entry from the shared video list, refreshes the list adapter and asks the media
 * scanner to rescan the path. Both outcomes set VideoListAdapter.adEnabled back to true.
 */
package app.mediabrowser;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerVideoList;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final VideoMenuListener holder;

    public DeleteConfirmListener(VideoMenuListener videoMenuListener) {
        this.holder = videoMenuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The file is rebuilt from the item's directory path, with its title as the file name.
        File file = new File(holder.video.path, holder.video.title);
        // A file that could not be deleted, e.g. without permission, stays listed.
        if (!file.delete()) {
            Toast.makeText(holder.clickHandler.adapter.activity, "Delete Failed.", Toast.LENGTH_LONG).show();
            VideoListAdapter.adEnabled = true;
            return;
        }
        // Removal goes by the position the row was bound with, so the list and the adapter must
        // still match that index when the dialog is confirmed.
        VideoplayerVideoList.videoList.remove(holder.clickHandler.position);
        VideoplayerVideoList.videoAdapter.notifyDataSetChanged();
        // Scanning the deleted path lets the system media index drop the removed file.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(file));
        holder.clickHandler.adapter.activity.sendBroadcast(intent);
        Toast.makeText(holder.clickHandler.adapter.activity, "Delete Successfully.", Toast.LENGTH_LONG).show();
        VideoListAdapter.adEnabled = true;
    }
}
