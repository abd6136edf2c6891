/*
 * A scan-completion callback that only logs each scanned path and its resulting URI; the
 * constructor ignores its argument.
 */
package app.folder.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class ScanLogListener implements MediaScannerConnection.OnScanCompletedListener {
    public ScanLogListener(RenameClickListener parent) {

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("filedirectory", "file " + path + " was scanned seccessfully: " + uri);
    }
}
