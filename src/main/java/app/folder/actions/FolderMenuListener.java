/*
 * Carries out the actions of a folder's popup menu: Properties, Rename and Delete. Each of these
 * builds a non-cancelable AlertDialog from a layout and wires its buttons to listeners in this
 * package. Those listeners read this object's folder, video list and owner to reach the fragment
 * and its context. Any other item id returns false without showing anything. For the three handled
 * items, the dialog is created, shown and recoloured in one shared tail after the branch.
 */
package app.folder.actions;

import app.util.AppUtils;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.MediaItem;
import app.ads.SavedItem;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.util.ArrayList;

public class FolderMenuListener implements MenuItem.OnMenuItemClickListener {
    public final FolderItemClickListener owner;
    /**
     * The folder shown in the menu. Its tag serves as the folder's path: it is shown as the
     * location, deleted and renamed. A rename rewrites both name and tag.
     */
    public final SavedItem folder;
    /**
     * The videos of this folder, taken from folderFiles at the tapped position. A rename rewrites
     * their paths in place.
     */
    public final ArrayList<MediaItem> videos;

    public FolderMenuListener(FolderItemClickListener owner, SavedItem folder, ArrayList<MediaItem> videos) {
        this.owner = owner;
        this.folder = folder;
        this.videos = videos;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // This is left unassigned only on the last branch, which returns before the shared
        // create-and-show step.
        AlertDialog.Builder builder;
        if (item.getItemId() == R.id.properties) {
            builder = new AlertDialog.Builder(this.owner.adapter.getActivity());

            View view = this.owner.adapter.getActivity().getLayoutInflater().inflate(R.layout.properties_folder_dialog, null);
            builder.setTitle("Properties");
            // Because the dialog is not cancelable, a back press or an outside tap leaves it open,
            // and only its buttons close it.
            builder.setCancelable(false);

            builder.setView(view);
            DialogInterface.OnClickListener listener = new PropertiesOkListener(FolderMenuListener.this);
            builder.setPositiveButton("OK", listener);

            TextView txtFile = (TextView) view.findViewById(R.id.folder);
            TextView txtLoction = (TextView) view.findViewById(R.id.location);
            TextView txtSize = (TextView) view.findViewById(R.id.size);
            TextView txtDuration = (TextView) view.findViewById(R.id.duration);
            TextView txtTotalfile = (TextView) view.findViewById(R.id.totalfiles);

            txtFile.setText(this.folder.name);
            txtLoction.setText(this.folder.tag);
            txtSize.setText(AppUtils.formatSize(this.folder.size));
            txtDuration.setText(AppUtils.formatTime(this.folder.duration));
            // A videoCount of 3 shows as "3 Videos"; the same suffix is used for a count of 1.
            txtTotalfile.setText(this.folder.videoCount + " Videos");
        } else if (item.getItemId() == R.id.rename) {
            builder = new AlertDialog.Builder(this.owner.adapter.getActivity());

            View view = this.owner.adapter.getActivity().getLayoutInflater().inflate(R.layout.rename_dialog, null);
            builder.setTitle("Rename To");
            builder.setCancelable(false);

            builder.setView(view);
            EditText edittext;
            edittext = (EditText) view.findViewById(R.id.edittext1);
            // Puts the caret after whatever text the layout gives the field; no current name is
            // filled in here.
            edittext.setSelection(edittext.getText().length());

            // Set OK Button
            DialogInterface.OnClickListener listener = new RenameClickListener(FolderMenuListener.this, edittext);
            builder.setPositiveButton("Yes", listener);

            // Set Cancel Button
            listener = new RenameCancelListener(FolderMenuListener.this);
            builder.setNegativeButton("No", listener);
        } else if (item.getItemId() == R.id.delete) {
            builder = new AlertDialog.Builder(this.owner.adapter.getActivity());

            View view = this.owner.adapter.getActivity().getLayoutInflater().inflate(R.layout.delete_dialog, null);
            builder.setTitle("Delete");
            builder.setCancelable(false);

            builder.setView(view);

            // Set OK Button
            DialogInterface.OnClickListener listener = new DeleteClickListener(FolderMenuListener.this);
            builder.setPositiveButton("Yes", listener);

            // Set Cancel Button
            listener = new DeleteCancelListener(FolderMenuListener.this);
            builder.setNegativeButton("No", listener);
        }else {
            // Unknown ids return here, so no dialog is built for them.
            return false;
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Colours take effect only after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#000000"));
        // The method returns false whenever a dialog was shown as well.
        return false;
    }
}
