/*
 * Keeps whether the app was backgrounded in shared preferences, so the flag survives a process
 * restart.
 */
package app.analytics;

import android.content.SharedPreferences;

/** Analytics state that outlives the process. */
public final class AnalyticsPrefs {
    public final BooleanPref inBackground;

    public AnalyticsPrefs(SharedPreferences preferences) {
        this.inBackground = new BooleanPref(preferences, "app_backgrounded");
    }

    public static final class BooleanPref {
        private final SharedPreferences preferences;
        private final String key;

        BooleanPref(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean get() {
            // Reads false when the key has never been written.
            return preferences.getBoolean(key, false);
        }

        public void set(boolean value) {
            // apply() changes the value in memory at once and writes it to disk in the background.
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
