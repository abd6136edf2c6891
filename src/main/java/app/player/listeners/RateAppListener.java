/*
 * Dialog button handler that opens this app's store listing, first through a market-scheme intent
 * and, if no app can handle that, through the Play Store web page.
 */
package app.player.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.TextBuilder;

public final class RateAppListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public RateAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The package name is read at run time, so the listing matches the package the app is
        // actually installed under.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(TextBuilder.from("market://details?id=").append(this.activity.getPackageName()).toString()));
        // no history, new document, multiple task
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback opens the web listing with a plain view intent, without the flags set
            // on the first intent.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextBuilder.from("http://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
        }
    }
}
