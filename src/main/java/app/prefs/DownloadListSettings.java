/*
 * Keeps one store URL per goods code in the "download_list_setting" preferences file behind one
 * shared instance. NormalSettingPrefs.init calls init, which must run before either accessor
 * because both use prefs.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloadListSettings {

    /* 下载列表 的相关配置 */
    private static final DownloadListSettings INSTANCE = new DownloadListSettings();
    private SharedPreferences prefs;

    /**
     * Keys take the form prefix_uniqueInfo, e.g. goods code "g7" gives "store_url_g7".
     */
    private static String buildKey(String prefix, String uniqueInfo) {
        return prefix + "_" + uniqueInfo;
    }

    private DownloadListSettings() {
    }

    public static DownloadListSettings getInstance() {
        return INSTANCE;
    }

    //{{获取商品对应的 store url}}
    public String getStoreUrl(String goodCode) {
        return prefs.getString(buildKey("store_url", goodCode), "");
    }

    public void init(Context context) {
        this.prefs = context.getSharedPreferences("download_list_setting", Context.MODE_PRIVATE);
    }

    public void setStoreUrl(String goodCode, String url) {
        prefs.edit().putString(buildKey("store_url", goodCode), url).commit();
    }
}
