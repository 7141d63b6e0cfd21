package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app, such as the exit screen's cached app list and the time it was
 * fetched.
 */
public final class PreferenceStore {

    private static final String PREFS_NAME = "app_prefs";

    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A store over the context's preferences; the system keeps one SharedPreferences a name, so
     * every instance sees the same values.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    /**
     * The stored value, or "" when the key is unset.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
