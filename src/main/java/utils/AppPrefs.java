package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, one SharedPreferences file shared by every screen: the status source
 * ("currentstatussource"), the picked status folders ("watreeuri", "wabfolder"), counters and the
 * subscription state.
 */
public class AppPrefs {

    private static AppPrefs instance;

    public final SharedPreferences preferences;

    private AppPrefs(Context context) {
        // The application context is used so the singleton keeps no activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("status_saver_prefs", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads cannot each create an instance.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    public void put(String key, boolean value) {
        // apply() makes the value readable at once but writes to disk later; the write's outcome
        // is not reported.
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Stores whether a subscription is active. */
    public void setSubscribed(boolean subscribed) {
        put("subscribed", subscribed);
    }

    /** Whether a subscription is active: a subscriber sees no ads. */
    public boolean isSubscribed() {
        return preferences.getBoolean("subscribed", false);
    }
}
