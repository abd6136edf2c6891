/*
 * When called, returns the default SharedPreferences of the given context. This lets it be passed
 * to code that takes a Callable, such as CallableRunner.run.
 */
package app.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

/**
 * Callable that loads the app's default SharedPreferences.
 */
public final class SharedPreferencesLoader implements Callable<SharedPreferences> {
    public Context context;

    public SharedPreferencesLoader(Context context) {
        this.context = context;
    }

    @Override
    public final SharedPreferences call() {
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }
}
