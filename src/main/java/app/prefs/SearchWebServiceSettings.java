/*
 * Caches the online search web services and their last update time for the current locale pair.
 * Each key is prefixed with LocaleManager.getCurrentPair().getCode(), so every pair keeps its own
 * list and time. saveSearchWebServices stores only valid entries as a JSON array string, and
 * getSearchWebServices parses that string back, again keeping only valid entries. init must run
 * before any accessor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alvero.hcbase.entities.SearchWebService;

import app.language.LocaleManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查词 网站 的配置
 */
public class SearchWebServiceSettings {

    private static final SearchWebServiceSettings INSTANCE = new SearchWebServiceSettings();
    private SharedPreferences prefs;

    private SearchWebServiceSettings() {
    }

    public static SearchWebServiceSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The prefix comes first here, e.g. pair code "ab" gives "ab_online_search_webservices".
     */
    private static String buildKey(String prefix, String uniqueInfo) {
        return prefix + "_" + uniqueInfo;
    }

    public long getLastUpdateTime() {
        String code = LocaleManager.getCurrentPair().getCode();
        // 0 when no update time was saved for the current pair.
        return prefs.getLong(buildKey(code, "online_search_webservices_last_update_time"), 0);
    }

    public List<SearchWebService> getSearchWebServices() {
        String code = LocaleManager.getCurrentPair().getCode();

        List<SearchWebService> list = new ArrayList<>();
        String jsonData = prefs.getString(buildKey(code, "online_search_webservices"), "");
        // An empty or missing value returns an empty list; the method never returns null.
        if (TextUtils.isEmpty(jsonData)) {
            return list;
        }
        try {
            // A parse error is printed and the list collected so far is returned, which is empty
            // when the string itself is not a JSON array.
            JSONArray searchWebServices = new JSONArray(jsonData);
            if (searchWebServices.length() > 0) {
                for (int i = 0; i < searchWebServices.length(); ++i) {
                    JSONObject object = searchWebServices.optJSONObject(i);
                    SearchWebService webService = new SearchWebService();
                    webService.loadFrom(object);
                    if (webService.isValid()) {
                        list.add(webService);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void init(Context context) {
        this.prefs = context.getSharedPreferences("search_webservices_settings", Context.MODE_PRIVATE);
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        String code = LocaleManager.getCurrentPair().getCode();
        prefs.edit().putLong(buildKey(code, "online_search_webservices_last_update_time"), lastUpdateTime).commit();
    }

    public void saveSearchWebServices(List<SearchWebService> data) {
        // Null or empty input stores an empty string, which getSearchWebServices reads back as an
        // empty list.
        if (data == null || data.isEmpty()) {
            saveSearchWebServicesJson("");
            return;
        }
        JSONArray array = new JSONArray();
        for (SearchWebService webService : data) {
            // Invalid entries are skipped, so a list with no valid entries is saved as "[]" and
            // read back as an empty list.
            if (webService.isValid()) {
                array.put(webService.toJson());
            }
        }
        saveSearchWebServicesJson(array.toString());
    }

    private void saveSearchWebServicesJson(String value) {
        String code = LocaleManager.getCurrentPair().getCode();
        prefs.edit().putString(buildKey(code, "online_search_webservices"), value).commit();
    }

}
