package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the same "normal_setting" file as NormalSettings. init must run before prefs is used.
 */
public class NormalSettingPrefs {

    private static final NormalSettingPrefs INSTANCE = new NormalSettingPrefs();
    private SharedPreferences prefs;

    private NormalSettingPrefs() {

    }

    public static NormalSettingPrefs getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.prefs = context.getSharedPreferences("normal_setting", Context.MODE_PRIVATE);
        // The settings of this package are read through their own singletons; the app opens them here.
        NormalSettings.getInstance().init(context);
        DownloadListSettings.getInstance().init(context);
        SearchWebServiceSettings.getInstance().init(context);
    }
}
