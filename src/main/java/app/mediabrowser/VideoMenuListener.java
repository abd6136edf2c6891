/*
 * Handles four menu item ids for a single video. Properties, Rename and Delete each build a
 * non-cancelable AlertDialog from a layout, show it and then recolour its buttons. Their buttons
 * are wired to listeners that receive this object. Share starts a system chooser for an
 * ACTION_SEND intent. Every path returns false, including unknown ids, which fall through with no
 * action.
 */
package app.mediabrowser;

import app.util.AppUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.MediaItem;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;

public class VideoMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Gives access to the adapter and to the row position used to fill in the rename field.
     */
    public final VideoItemClickListener clickHandler;
    /**
     * The video chosen when the menu was opened; Properties and Share read it.
     */
    public final MediaItem video;

    public VideoMenuListener(VideoItemClickListener clickHandler, MediaItem video) {
        this.clickHandler = clickHandler;
        this.video = video;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.properties) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this.clickHandler.adapter.activity);

            View view = this.clickHandler.adapter.activity.getLayoutInflater().inflate(R.layout.properties_list_dialog, null);
            builder.setTitle("Properties");
            // Because the dialog is not cancelable, only its OK button closes it.
            builder.setCancelable(false);

            builder.setView(view);
            TextView txtFile = (TextView) view.findViewById(R.id.file);
            TextView txtLocation = (TextView) view.findViewById(R.id.location);
            TextView txtSize = (TextView) view.findViewById(R.id.size);
            TextView txtDuration = (TextView) view.findViewById(R.id.duration);

            txtFile.setText(video.title);
            txtLocation.setText(video.path);
            // Size and duration go through the same AppUtils formatters used by the list rows, so both
            // screens show identical text.
            txtSize.setText(AppUtils.formatSize(video.size));
            txtDuration.setText(AppUtils.formatTime(video.duration));

            // Setting "OK" Button
            DialogInterface.OnClickListener listener = new NoOpDialogListener(VideoMenuListener.this);
            builder.setPositiveButton("OK", listener);

            // Showing Alert Dialog
            AlertDialog dialog = builder.create();
            // getButton is called only after show(), because the dialog creates its buttons when
            // shown.
            dialog.show();

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
            // This dialog sets no negative button, so this line depends on getButton returning a usable
            // view for an absent button.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));

        } else if (item.getItemId() == R.id.rename) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.clickHandler.adapter.activity);

            View view = this.clickHandler.adapter.activity.getLayoutInflater().inflate(R.layout.rename_dialog, null);
            builder.setTitle("Rename");
            builder.setCancelable(false);

            builder.setView(view);
            EditText edittext;
            edittext = (EditText) view.findViewById(R.id.edittext1);
            // The name is read again from the adapter's list at the stored position, not from
            // video.
            String filename = this.clickHandler.adapter.videos.get(this.clickHandler.position).title;
            // The extension is cut only when a dot appears after the first character. "clip.mp4"
            // gives "clip", "a.b.mp4" gives "a.b", and ".hidden" stays whole because indexOf
            // returns 0.
            edittext.setText(filename.indexOf(".") > 0 ? filename.substring(0, filename.lastIndexOf(".")) : filename);
            // Places the caret after the filled-in name.
            edittext.setSelection(edittext.getText().length());

            // Setting "Yes" Button
            DialogInterface.OnClickListener listener = new RenameConfirmListener(VideoMenuListener.this, edittext);
            builder.setPositiveButton("Yes", listener);

            // Setting Negative "NO" Button
            listener = new RenameCancelListener(VideoMenuListener.this);
            builder.setNegativeButton("No", listener);

            // Showing Alert Dialog
            AlertDialog dialog = builder.create();
            dialog.show();

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));

        } else if (item.getItemId() == R.id.delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.clickHandler.adapter.activity);

            View view = this.clickHandler.adapter.activity.getLayoutInflater().inflate(R.layout.delete_dialog, null);
            builder.setTitle("Delete");
            builder.setCancelable(false);

            builder.setView(view);

            // Setting "Yes" Button
            DialogInterface.OnClickListener listener = new DeleteConfirmListener(VideoMenuListener.this);
            builder.setPositiveButton("Yes", listener);

            // Setting Negative "NO" Button
            listener = new DeleteCancelListener(VideoMenuListener.this);
            builder.setNegativeButton("No", listener);

            // Showing Alert Dialog
            AlertDialog dialog = builder.create();
            dialog.show();

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));

        } else if(item.getItemId() == R.id.share){

            // The file is rebuilt from folder path plus name rather than taken from the item's
            // absolute path (filePath).
            Uri uri = Uri.fromFile(new File(video.path, video.title));
            Intent it = new Intent(Intent.ACTION_SEND);
            it.setType("video/*");
            it.putExtra(Intent.EXTRA_SUBJECT, video.title);
            it.putExtra(Intent.EXTRA_STREAM, uri);
            // createChooser shows a picker titled "Share Video" on each share.
            this.clickHandler.adapter.activity.startActivity(Intent.createChooser(it, "Share Video"));

        }
        // False is returned whether or not an action ran.
        return false;
    }
}
