/*
 * A scan-completion callback for the folder rename; it only logs the scanned path and the
 * resulting URI.
 */
package app.folder.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class RenameScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public RenameScanListener(RenameClickListener parent) {

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("filedirectory", "file " + path + " was scanned seccessfully: " + uri);
    }
}
