/*
 * Handles the folder rename dialog's "No" button; the click does nothing and the argument is
 * ignored.
 */
package app.folder.actions;

import android.content.DialogInterface;

public class RenameCancelListener implements DialogInterface.OnClickListener {
    public RenameCancelListener(FolderMenuListener parent) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
