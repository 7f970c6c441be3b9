package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import main.CoreApplication;

/**
 * The chosen language pair (from/to tags) and, per user and language route, the word database
 * file last installed. Kept in the "app_prefs" file, opened on first use.
 */
public class AppPrefs {

    private static final AppPrefs INSTANCE = new AppPrefs();
    private SharedPreferences prefs;

    private AppPrefs() {
    }

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = CoreApplication.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public String getValue(String uid, String route) {
        return prefs().getString("value_" + uid + "_" + route, "");
    }

    public void putValue(String uid, String route, String value) {
        prefs().edit().putString("value_" + uid + "_" + route, value).apply();
    }

    public String getFromTag() {
        return prefs().getString("from_tag", "");
    }

    public void setFromTag(String tag) {
        prefs().edit().putString("from_tag", tag).apply();
    }

    public String getToTag() {
        return prefs().getString("to_tag", "");
    }

    public void setToTag(String tag) {
        prefs().edit().putString("to_tag", tag).apply();
    }
}
