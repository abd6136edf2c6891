/*
 * Callable that reads one string preference, returning the stored value for the key or the given
 * default when the key is absent.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringPrefLoader implements Callable {
    public String key;
    public String defaultValue;
    public SharedPreferences preferences;

    public StringPrefLoader(SharedPreferences sharedPreferences, String key, String defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        return this.preferences.getString(this.key, this.defaultValue);
    }
}
