/*
 * Lazily builds one SharedPreferences instance through a loader callable and caches it in a static
 * field, with both creation and reads guarded by a lock on the SharedPreferences class object.
 */
package app.prefs.store;

import app.util.CallableRunner;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {
    public static SharedPreferences cachedPreferences = null;

    public static SharedPreferences getSharedPreferences(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        synchronized (SharedPreferences.class) {
            // Only the first successful call loads; later calls return the cached instance, even
            // with a different context.
            if (cachedPreferences == null) {
                // If the load throws, the field stays null and the next call tries again.
                cachedPreferences = CallableRunner.run(new SharedPreferencesLoader(context));
            }
            sharedPreferences = cachedPreferences;
        }
        return sharedPreferences;
    }
}
