/*
 * Handles the folder Properties dialog's OK button; the click itself performs no action.
 */
package app.folder.actions;

import android.content.DialogInterface;

public class PropertiesOkListener implements DialogInterface.OnClickListener {
    public PropertiesOkListener(FolderMenuListener parent) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
