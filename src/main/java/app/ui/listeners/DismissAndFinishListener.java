/*
 * Dialog button handler that closes the dialog and then finishes the owning activity, so choosing
 * this button leaves the screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

public class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final Activity_Back activity;

    public DismissAndFinishListener(Activity_Back activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
