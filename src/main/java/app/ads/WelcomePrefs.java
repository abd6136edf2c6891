/*
 * Opens the welcomestatussaver preferences once and keeps one editor for them; edits take effect
 * only after commit or apply.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The status saver's welcome preferences, private to this app.
 */
public class WelcomePrefs {
    public SharedPreferences.Editor editor;
    public Context context;
    public SharedPreferences preferences;
    public int mode = Context.MODE_PRIVATE;

    public WelcomePrefs(Context context) {
        this.context = context;
        // mode is read only here, so changing it later has no effect.
        this.preferences = this.context.getSharedPreferences("welcomestatussaver", this.mode);
        this.editor = preferences.edit();
    }
}
