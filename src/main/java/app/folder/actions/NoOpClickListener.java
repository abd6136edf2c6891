/*
 * A dialog button handler whose click does nothing; the constructor ignores its argument.
 */
package app.folder.actions;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(FolderMenuListener folderMenuListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
