/*
 * Holds general dictionary settings in the "mojidic_settings" preferences file behind one shared
 * instance: the default and listed search web services, image-upload records, a debug channel
 * code, logout keys and two display flags. Both web-service getters migrate legacy keys on first
 * read, saving v2 object IDs through the setters and clearing the old entries. Stored IDs are
 * matched against WebServiceRegistry.getActiveServices(). init must run before any accessor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alvero.hcbase.entities.SearchWebService;

import app.shell.AppConfig;
import app.ui.WebServiceRegistry;

import java.util.ArrayList;
import java.util.List;

public class MojidicSettings {

    /* 通用设置 配置项 */
    private static final MojidicSettings INSTANCE = new MojidicSettings();
    private SharedPreferences prefs;

    private MojidicSettings() {
    }

    public static MojidicSettings getInstance() {
        return INSTANCE;
    }

    //{{获取默认参照网站}}
    public SearchWebService getDefaultSearchWebService() {
        // Starting value is the first active service, and it is kept when no saved ID matches.
        SearchWebService serv = WebServiceRegistry.getActiveServices().get(0);
        String defaultServiceId = this.prefs.getString("browser_search_default_v2", "");
        if (TextUtils.isEmpty(defaultServiceId)) {
            //旧版数据兼容: 按旧的索引取网站, 并保存到 v2
            int originalIdx = this.prefs.getInt("browser_search_default", -1);
            // -1 means no legacy index was ever saved, so nothing is migrated.
            if (originalIdx != -1) {
                serv = WebServiceRegistry.getServiceByCode(originalIdx);
                // The legacy index is then set to -1, so this branch runs only once.
                setDefaultSearchWebServiceId(serv.getObjectId());
                //清除旧版数据
                this.prefs.edit().putInt("browser_search_default", -1).commit();
            }
        }
        //找不到保存的网站时, 保留上面的默认值
        for (SearchWebService s : WebServiceRegistry.getActiveServices()) {
            // defaultServiceId is not re-read after migration. On the migrating call it is still
            // empty, so serv stays the legacy service unless an active service has an empty object
            // ID. Later calls match the saved v2 ID.
            if (TextUtils.equals(s.getObjectId(), defaultServiceId)) {
                serv = s;
                break;
            }
        }
        return serv;
    }

    public String getImageUploadRecordId(String server, String uid) {
        // Server and uid are joined with no separator, e.g. server "s1" and uid "u2" give
        // "image_upload_record_id_s1u2"; the setter builds the same key.
        return this.prefs.getString("image_upload_record_id_" + server + uid, "");
    }

    public String getImageUploadTempFile(String server, String uid) {
        return this.prefs.getString("image_upload_temp_file_" + server + uid, "");
    }

    //{{获取上一次的调试渠道代码}}
    public String getLastDebugChannelCode() {
        return this.prefs.getString("last_debug_channel_code", "10000");
    }

    public String getLogoutAccessKey(String uid) {
        // The key is "logout_access_key" followed directly by uid, matching setLogoutAccessKey.
        return this.prefs.getString("logout_access_key" + uid, "");
    }

    //{{获取所有活动网站列表}}
    public List<SearchWebService> getSearchWebServices() {
        String servCodesV2 = this.prefs.getString("browser_search_list_v2", "");
        String servCodes = this.prefs.getString("browser_search_list", "");
        //旧数据迁移到 v2 后清除
        if (TextUtils.isEmpty(servCodesV2)) {
            String[] codes = TextUtils.split(servCodes, ",");
            // On the legacy path, old codes are mapped to services and saved as v2 IDs. v2 is then
            // re-read and the old list is emptied, so this runs once.
            if (!TextUtils.isEmpty(servCodes) && codes != null && codes.length > 0) {
                List<SearchWebService> oldData = WebServiceRegistry.getServicesByCodes(codes);
                setSearchWebServices(oldData);
                servCodesV2 = this.prefs.getString("browser_search_list_v2", "");
                this.prefs.edit().putString("browser_search_list", "").commit();
            }
        }

        String[] codesV2 = TextUtils.split(servCodesV2, ",");
        // IDs keep their saved order, each taking the first active service with that object ID,
        // and IDs with no active match are dropped. For example, saved "b,x,a" with active a, b, c
        // gives [b, a]. An empty v2 value falls back to all active services.
        if (!TextUtils.isEmpty(servCodesV2) && codesV2 != null && codesV2.length > 0) {
            List<SearchWebService> defValueNew = new ArrayList<>();
            for (String id : codesV2) {
                for (SearchWebService s : WebServiceRegistry.getActiveServices()) {
                    if (s.getObjectId().equals(id)) {
                        defValueNew.add(s);
                        break;
                    }
                }
            }
            return defValueNew;
        } else {
            return WebServiceRegistry.getActiveServices();
        }
    }

    public boolean isShowFirstIntoApp() {
        return this.prefs.getBoolean("show_first_into_app", false);
    }

    public void init(Context context) {
        this.prefs = context.getSharedPreferences("mojidic_settings", Context.MODE_PRIVATE);
    }

    public boolean isBrightModeEnabled() {
        // When never set, the default follows AppConfig debug mode.
        return this.prefs.getBoolean("bright_mode_enable", AppConfig.getInstance().isDebugMode());
    }

    public void setBrightModeEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("bright_mode_enable", enabled).commit();
    }

    /*
        保存默认的参考网站
    */
    public void setDefaultSearchWebServiceId(String serviceCode) {
        this.prefs.edit().putString("browser_search_default_v2", serviceCode).commit();
    }

    //{{ 保存图片上传的记录 id }}
    public void setImageUploadRecordId(String server, String uid, String value) {
        this.prefs.edit().putString("image_upload_record_id_" + server + uid, value).commit();
    }

    public void setImageUploadTempFile(String server, String uid, String value) {
        this.prefs.edit().putString("image_upload_temp_file_" + server + uid, value).commit();
    }

    /**
     * 保存调试渠道代码
     */
    public void setLastDebugChannelCode(String channel) {
        this.prefs.edit().putString("last_debug_channel_code", channel).commit();
    }

    public void setLogoutAccessKey(String uid, String value) {
        this.prefs.edit().putString("logout_access_key" + uid, value).commit();
    }

    //{{ 保存网站列表 }}
    public void setSearchWebServices(List<SearchWebService> services) {
        String value = "";
        // A null or empty list stores an empty string, which makes getSearchWebServices return
        // every active service.
        if (services != null && !services.isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (SearchWebService serv : services) {
                ids.add(serv.getObjectId());
            }
            value = TextUtils.join(",", ids);
        }
        this.prefs.edit().putString("browser_search_list_v2", value).commit();
    }
}
