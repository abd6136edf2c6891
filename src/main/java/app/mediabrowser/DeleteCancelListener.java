/*
 * Dialog button handler whose click does nothing, so pressing it just lets the dialog close; the
 * VideoMenuListener argument is not kept.
 */
package app.mediabrowser;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {

    public DeleteCancelListener(VideoMenuListener videoMenuListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
