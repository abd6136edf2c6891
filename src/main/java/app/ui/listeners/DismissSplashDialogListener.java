/*
 * Dialog button handler that closes the dialog and then has the splash screen request its app
 * permissions through a static helper.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Splash;

public class DismissSplashDialogListener implements DialogInterface.OnClickListener {
    public final Splash splash;

    public DismissSplashDialogListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Splash.requestAppPermissionsFor(splash);
    }
}
