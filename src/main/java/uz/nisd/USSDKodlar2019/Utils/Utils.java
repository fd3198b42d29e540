package uz.nisd.USSDKodlar2019.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen language key ("Uz-rUZ", "Uz" or "Ru") in SharedPreferences, so the choice
 * survives restarts. Before any choice getLocale returns "", which matches none of the keys.
 */
public class Utils {
    private static final String PREFS_NAME = "settings";
    private static final String KEY_LOCALE = "locale";
    private final SharedPreferences preferences;

    private Utils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Utils getInstance(Context context) {
        return new Utils(context);
    }

    public String getLocale() {
        return preferences.getString(KEY_LOCALE, "");
    }

    public void setLocale(String locale) {
        preferences.edit().putString(KEY_LOCALE, locale).apply();
    }
}
