/*
 * Keeps one shared instance that only opens the "app_recommend_settings" preferences file in init;
 * it has no reads or writes of its own.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class RecommendSettings {

    /* 推荐 相关配置项 */
    private static final RecommendSettings INSTANCE = new RecommendSettings();
    private SharedPreferences prefs;

    private RecommendSettings() {
    }

    public static RecommendSettings getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.prefs = context.getSharedPreferences("app_recommend_settings", Context.MODE_PRIVATE);
    }
}
