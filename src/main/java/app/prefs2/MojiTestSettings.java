/*
 * Holds one SharedPreferences handle for the mojitest_settings file in a single shared instance.
 * sp stays null until init runs with a Context.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

public class MojiTestSettings {
    private SharedPreferences sp;

    private static final MojiTestSettings instance = new MojiTestSettings();

    /**
     * 【Desc】 获取Instance
     *
     * @return MojiTestSettings
     */
    public static MojiTestSettings getInstance() {
        return instance;
    }

    private MojiTestSettings() {
    }

    /**
     * Init
     */
    public void init(Context context) {
        sp = context.getSharedPreferences("mojitest_settings", Context.MODE_PRIVATE);
    }
}
