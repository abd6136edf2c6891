/*
 * Click handler that opens the privacy policy page with a VIEW intent, letting the system choose
 * the app to show it; the current activity stays open.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity_Back;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity_Back activity;

    public PrivacyPolicyClickListener(Activity_Back activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy.html")));
    }
}
