/*
 * Click handler that opens the main video player screen and finishes the current activity, so Back
 * from the main screen does not return here.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.VideoplayerMain;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

public class OpenMainClickListener implements View.OnClickListener {
    public final Activity_Back activity;

    public OpenMainClickListener(Activity_Back activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), VideoplayerMain.class));
        activity.finish();
    }
}
