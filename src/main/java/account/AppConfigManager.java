/*
 * Reads app settings from the current Parse remote config. Each getter falls back to a built-in
 * default when the key is missing, empty or unreadable, and first calls fetchConfig so the config
 * is refreshed in the background. Refreshing is rate-limited: lastFetchTime, seeded lazily from
 * NormalSettings, must be more than three hours old unless the caller forces a fetch, and it
 * advances only when the fetch callback reports success. The fetch is asynchronous, so a getter
 * returns values from the config already cached, not from the fetch it just started. The
 * official-accounts list falls back to a bundled feedback.json asset.
 */
package account;

import android.content.Context;
import android.text.TextUtils;

import app.report.ProtocolNames;

import com.alvero.hcbase.account.MojiParseConfigHelper;
import com.parse.ParseConfig;

import main.CoreApplication;
import app.prefs.NormalSettings;
import app.shell.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import fileio.FileIO;
import fileio.JsonDocument;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.Unit;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    /**
     * Three hours in milliseconds (10,800,000) is the minimum age before fetchConfigIfStale starts
     * a fetch on its own.
     */
    private static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(3);
    /**
     * Zero means the time has not yet been loaded from NormalSettings; fetchConfigIfStale reads
     * the persisted value on first use.
     */
    private long lastFetchTime = 0;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * True only when the config list under versionListKey holds an element equal to the boxed
     * Integer val. A missing config, a failed read or an empty list all give false. Objects.equals
     * is used, so an element of another numeric type with the same value does not match.
     */
    private boolean containsValue(String versionListKey, int val) {
        ParseConfig config = ParseConfig.getCurrentConfig();
        List<Object> versionList = null;
        if (config != null) {
            try {
                versionList = config.getList(versionListKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (versionList != null && versionList.size() > 0) {
                for (int i = 0; i < versionList.size(); i++) {
                    Object obj = versionList.get(i);
                    if (Objects.equals(Integer.valueOf(val), obj)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Parses the bundled feedback.json asset into a JSONArray; on an IO or JSON error it logs and
     * returns null. The stream and the document are closed in finally however the try ends.
     */
    public static JSONArray loadFeedbackJson(Context ctx) {
        JSONArray ret = null;
        JsonDocument doc = null;
        InputStream is = null;
        try {
            is = ctx.getResources().getAssets().open("feedback.json");
            doc = FileIO.parseDocument(FileIO.readText(is));
            ret = new JSONArray(doc.getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (doc != null) {
                    doc.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Only a successful fetch moves lastFetchTime, so after a failure the next call tries again.
     * now is the time the fetch was requested, not when it finished. Returns null as the Kotlin
     * Unit result.
     */
    private Unit onConfigFetched(long now, Boolean isSuccess, String message) {
        if (Boolean.TRUE.equals(isSuccess)) {
            this.lastFetchTime = now;
            NormalSettings.getInstance().setParseConfigLastUpdateTime(this.lastFetchTime);
        }
        return null;
    }

    public void fetchConfig() {
        fetchConfigIfStale(false);
    }

    /**
     * Example: lastFetchTime 1,000,000 and now 11,900,000 gives 10,900,000 > 10,800,000, so a
     * fetch starts. At now 11,700,000 no fetch starts unless immediate is true.
     */
    public void fetchConfigIfStale(boolean immediate) {
        if (this.lastFetchTime == 0) {
            this.lastFetchTime = NormalSettings.getInstance().getParseConfigLastUpdateTime();
        }
        final long now = System.currentTimeMillis();
        if (immediate || now - this.lastFetchTime > CACHE_DURATION) {
            MojiParseConfigHelper.INSTANCE.fetchConfigInBackground((isSuccess, message) -> onConfigFetched(now, isSuccess, message));
        }
    }

    public String getAboutUsUrl() {
        fetchConfig();
        ParseConfig config = ParseConfig.getCurrentConfig();
        String aboutUsUrl = "";
        if (config != null) {
            try {
                aboutUsUrl = config.getString("aboutUsUrl", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty or missing value is replaced by the built-in fallback address.
        return !TextUtils.isEmpty(aboutUsUrl) ? aboutUsUrl : "https://company.example/about-us/";
    }

    public String getCustomerServiceMail() {
        fetchConfig();
        ParseConfig config = ParseConfig.getCurrentConfig();
        String serviceMail = "";
        if (config != null) {
            try {
                serviceMail = config.getString("customerServiceMail", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return !TextUtils.isEmpty(serviceMail) ? serviceMail : "support@company.example";
    }

    /**
     * Returns the config's OfficialAccounts array. When there is no config or no such array it
     * returns the parsed asset instead, which can still be null if the asset can't be read.
     */
    public JSONArray getOfficialAccounts(Context context) {
        fetchConfig();
        ParseConfig config = ParseConfig.getCurrentConfig();
        JSONArray ret = null;
        if (config != null) {
            ret = config.getJSONArray("OfficialAccounts");
        }
        if (ret == null) {
            return loadFeedbackJson(context);
        }
        return ret;
    }

    public String getHelpUrl() {
        fetchConfig();
        ParseConfig config = ParseConfig.getCurrentConfig();
        String helpUrl = "";
        if (config != null) {
            try {
                helpUrl = config.getString("obviTecHelpUrl", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return !TextUtils.isEmpty(helpUrl) ? helpUrl : "https://company.example/app-help/";
    }

    /**
     * Returns false when the current version code appears in the config list whose key is mapped
     * from the channel code, and true otherwise. An exception during the lookup also yields true.
     * Example: a channel mapped to the list [120, 121] with versionCode 121 gives false.
     */
    public boolean isLanguageSupported() {
        int versionCode = AppConfig.getInstance().getVersionCode();
        String channel = AppConfig.getInstance().getChannelCode();
        try {
            String versionListKey = ProtocolNames.protocolNames.get(channel);
            if (containsValue(versionListKey, versionCode)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public String toString() {
        // Both getters run the staleness check, so building this string can start a background
        // config fetch.
        String ret = " getAboutUsUrl: " + getAboutUsUrl() + " \n";
        return ret + " getFeedbackJson: " + getOfficialAccounts(CoreApplication.getAppContext()) + " \n";
    }
}
