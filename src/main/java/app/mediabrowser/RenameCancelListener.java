/*
 * Dialog button handler whose click does nothing; the VideoMenuListener argument is not kept.
 */
package app.mediabrowser;

import android.content.DialogInterface;

public class RenameCancelListener implements DialogInterface.OnClickListener {
    public RenameCancelListener(VideoMenuListener videoMenuListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
