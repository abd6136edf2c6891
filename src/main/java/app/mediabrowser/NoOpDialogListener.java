/*
 * Dialog button handler whose click does nothing; the VideoMenuListener argument is not kept.
 */
package app.mediabrowser;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(VideoMenuListener videoMenuListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
