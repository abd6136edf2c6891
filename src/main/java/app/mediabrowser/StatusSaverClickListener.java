/*
 * Opens the status saver from its row in the folder list. AppUtils.isWelcomePending decides
 * whether the welcome screen or the saver itself is started.
 */
package app.mediabrowser;

import app.util.AppUtils;

import android.content.Intent;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.StatusSaver;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.WelcomeStatusSaver;

public class StatusSaverClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;

    public StatusSaverClickListener(FolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // Chooses the intro screen while the welcome is pending, otherwise opens the saver directly.
            // Launch errors are ignored.
            if (AppUtils.isWelcomePending(adapter.activity)) {
                // Returning here keeps the saver from also being started after the welcome screen.
                adapter.activity.startActivity(new Intent(adapter.activity, WelcomeStatusSaver.class));
                return;
            }
            adapter.activity.startActivity(new Intent(adapter.activity, StatusSaver.class));
        } catch (Exception ignored) {
        }
    }
}
