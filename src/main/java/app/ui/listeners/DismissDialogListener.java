/*
 * Dialog button handler that only closes the dialog; the splash argument is accepted but not kept.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Splash;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(Splash splash) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
