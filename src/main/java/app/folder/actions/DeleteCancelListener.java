/*
 * Handles the folder delete dialog's "No" button; the click and the constructor both do nothing.
 */
package app.folder.actions;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public DeleteCancelListener(FolderMenuListener parent) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
