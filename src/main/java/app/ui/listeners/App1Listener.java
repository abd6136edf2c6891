package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.TextBuilder;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

/**
 * Opens the store page of the first promoted app; App2Listener to App6Listener open the others,
 * whose package names stand in R.array.promoted_apps.
 */
public class App1Listener implements View.OnClickListener {
    public final Activity_Back activity;
    public final int index;

    public App1Listener(Activity_Back activity) {
        this(activity, 0);
    }

    /**
     * Protected, so only subclasses pick another index; index has to be below the length of
     * R.array.promoted_apps or the click throws.
     */
    protected App1Listener(Activity_Back activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getResources().getStringArray(R.array.promoted_apps)[index];
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(TextBuilder.from("market://details?id=").append(packageName).toString())));
    }
}
