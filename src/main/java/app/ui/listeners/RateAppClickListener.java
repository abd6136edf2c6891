/*
 * Dialog button handler that sends the user to the app's store listing, built from the package
 * name, then closes the dialog and finishes the activity.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

import app.util.TextBuilder;

public class RateAppClickListener implements DialogInterface.OnClickListener {
    public final Activity_Back activity;

    public RateAppClickListener(Activity_Back activity_Back) {
        activity = activity_Back;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(TextBuilder.from("market://details?id=").append(this.activity.getPackageName()).toString()));
        // The market: scheme needs an app that can handle it; when none can,
        // ActivityNotFoundException leads to the web listing address instead.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextBuilder.from("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
        }
        // Dismissal and finish run after either launch, so the activity closes whichever listing
        // was opened.
        dialogInterface.dismiss();
        activity.finish();
    }
}
