/*
 * Reads and writes general app state in the "normal_setting" preferences file through one shared
 * instance: skin theme, sestok, device ID, login history, version tracking, refresh timestamps,
 * server types, and font, sound and HTTPS flags. init must set prefs before any accessor;
 * NormalSettingPrefs.init opens the same file name and then calls this init. Every setter writes
 * synchronously with commit except setLastFeatureVersion, which uses apply. The update methods
 * compare with the stored value and write only on a change.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.shell.AppConfig;

public class NormalSettings {

    /* 通用设置 配置项 */
    private static final NormalSettings INSTANCE = new NormalSettings();
    /**
     * Null until init is called; every getter and setter dereferences it.
     */
    private SharedPreferences prefs;

    private NormalSettings() {
    }

    public static NormalSettings getInstance() {
        return INSTANCE;
    }

    public String getCurrentSkinThemeName() {
        // Falls back to "moji_theme_default" when no skin name is stored; setCurrentSkinThemeName
        // overwrites it.
        return this.prefs.getString("current_skin_theme_name", "moji_theme_default");
    }

    public String getCurrentUserSestok() {
        return this.prefs.getString("current_user_sestok", "");
    }

    public String getDeviceId() {
        // Empty until setDeviceId stores a value; nothing in this class generates one.
        return this.prefs.getString("device_id", "");
    }

    //{{获取下载列表刷新时间}}
    public long getDownloadListLastUpdateTime() {
        // Every timestamp getter in this class returns 0 when its key was never written.
        return this.prefs.getLong("download_list_last_update_time", 0L);
    }

    //{{获取上次的功能介绍版本}}
    public String getLastFeatureVersion() {
        // Defaults to "0.0" until setLastFeatureVersion stores a value.
        return this.prefs.getString("last_feature_version", "0.0");
    }

    //{{上一次登录的账号user_id}}
    public String getLastLoginAccountUserId() {
        return this.prefs.getString("last_login_account_user_id", "");
    }

    //{{上一次登录的类型, 默认值-1000 }}
    public int getLastLoginType() {
        return this.prefs.getInt("last_login_type_v2", -1000);
    }

    //{{上一次的服务器地址类型}}
    public int getLastServerUrlType() {
        // -1 stands for nothing stored; updateServerUrlType compares against this value.
        return this.prefs.getInt("last_server_url_type", -1);
    }

    //{{上一次运行的版本号}}
    public int getLastVersionCode() {
        // 0 until a version code is saved; updateVersionCode compares against it.
        return this.prefs.getInt("last_version_code", 0);
    }

    //{{ 上一次打开的版本名称}}
    public String getLastVersionName() {
        return this.prefs.getString("last_version_name", "");
    }

    //{{获取检查更新的上次刷新时间}}
    public long getNewVersionDialogLastUpdateTime() {
        return this.prefs.getLong("new_version_dialog_last_update_time", 0L);
    }

    //{{Parse 配置的最后更新时间}}
    public long getParseConfigLastUpdateTime() {
        return this.prefs.getLong("parse_config_last_update_time", 0L);
    }

    //{{当前的 Parse 服务器类型}}
    public int getParseServerType() {
        // -1 when no Parse server type has been saved.
        return this.prefs.getInt("parse_server_type", -1);
    }

    //{{获取用户的上次更新时间}}
    public long getUserLastUpdateTime() {
        return this.prefs.getLong("user_last_update_time", 0L);
    }

    //{{获取版本列表的上次刷新时间}}
    public long getVersionListLastUpdateTime() {
        return this.prefs.getLong("version_list_last_update_time", 0L);
    }

    //{{是否已初始化用户上下文}}
    public boolean hasInitUserContext() {
        // False until setHasInitUserContext(true) is called.
        return this.prefs.getBoolean("has_init_user_context", false);
    }

    public void init(Context context) {
        this.prefs = context.getSharedPreferences("normal_setting", Context.MODE_PRIVATE);
    }

    public boolean isAutoPlaySoundOnDetail() {
        return this.prefs.getBoolean("auto_play_sound_on_detail", false);
    }

    //{{是否跟着 系统自动切换 亮模式 暗模式}}
    public boolean isFollowSystemMode() {
        // Returns false until setFollowSystemMode stores true.
        return this.prefs.getBoolean("follow_system_mode", false);
    }

    //{{OSS 是否启用 https}}
    public boolean isOssEnableHttps() {
        // Both HTTPS flags default to false until their setters store a value.
        return this.prefs.getBoolean("ossEnableHttps", false);
    }

    //{{新闻 OSS 是否启用 https}}
    public boolean isOssEnableHttpsNews() {
        return this.prefs.getBoolean("ossEnableHttpsNews", false);
    }

    //{{是否使用日语字体, 默认与是否使用系统字体相反}}
    public boolean isUseJpFont() {
        // This is the default chain when neither key is stored. A guest gets true from
        // isUseSystemFont, so this returns false; a non-guest gets false, so this returns true.
        // Once use_jp_font is saved, the chain is no longer consulted.
        return this.prefs.getBoolean("use_jp_font", !this.isUseSystemFont());
    }

    public boolean isUseSystemFont() {
        // When never set, follows AppConfig.isGuest(), which also feeds the default of
        // isUseJpFont.
        return this.prefs.getBoolean("use_system_font", AppConfig.getInstance().isGuest());
    }

    // 是否在线发音, 默认开启
    public boolean isVoiceOnline() {
        return this.prefs.getBoolean("voice_online", true);
    }

    public void setAutoPlaySoundOnDetail(boolean autoPlay) {
        // commit blocks until the value is written and returns whether it succeeded; the result is
        // ignored here and in the other setters.
        this.prefs.edit().putBoolean("auto_play_sound_on_detail", autoPlay).commit();
    }

    public void setCurrentSkinThemeName(String skinName) {
        this.prefs.edit().putString("current_skin_theme_name", skinName).commit();
    }

    public void setCurrentUserSestok(String newSestok) {
        this.prefs.edit().putString("current_user_sestok", newSestok).commit();
    }

    public void setDeviceId(String value) {
        this.prefs.edit().putString("device_id", value).commit();
    }

    //{{设置下载列表刷新时间}}
    public void setDownloadListLastUpdateTime(long lastUpdateTime) {
        this.prefs.edit().putLong("download_list_last_update_time", lastUpdateTime).commit();
    }

    //{{ 设置是否跟随系统模式}}
    public void setFollowSystemMode(boolean needFollow) {
        this.prefs.edit().putBoolean("follow_system_mode", needFollow).commit();
    }

    public void setHasInitUserContext(boolean hasInit) {
        this.prefs.edit().putBoolean("has_init_user_context", hasInit).commit();
    }

    //{{上次运行的功能介绍版本}}
    public void setLastFeatureVersion(String lastFeatureVersion) {
        // apply writes asynchronously. A reader in the same process still sees the new value right
        // away, but the value may not be on disk yet.
        this.prefs.edit().putString("last_feature_version", lastFeatureVersion).apply();
    }

    //{{上次登录的用户uid}}
    public void setLastLoginAccountUserId(String userId) {
        this.prefs.edit().putString("last_login_account_user_id", userId).commit();
    }

    //{{上次登录的账号类型}}
    public void setLastLoginType(int lastLoginType) {
        this.prefs.edit().putInt("last_login_type_v2", lastLoginType).commit();
    }

    //{{存储上次的服务器类型}}
    public void setLastServerUrlType(int serverType) {
        this.prefs.edit().putInt("last_server_url_type", serverType).commit();
    }

    //{{上一次运行的版本号}}
    public void setLastVersionCode(int lastVersionCode) {
        this.prefs.edit().putInt("last_version_code", lastVersionCode).commit();
    }

    //{{上一次打开的版本名}}
    public void setLastVersionName(String lastVersionName) {
        this.prefs.edit().putString("last_version_name", lastVersionName).commit();
    }

    //{{设置 检查更新的上次刷新时间}}
    public void setNewVersionDialogLastUpdateTime(long lastUpdateTime) {
        this.prefs.edit().putLong("new_version_dialog_last_update_time", lastUpdateTime).commit();
    }

    //{{设置 OSS 是否启用 https}}
    public void setOssEnableHttps(boolean enable) {
        this.prefs.edit().putBoolean("ossEnableHttps", enable).commit();
    }

    //{{设置 新闻 OSS 是否启用 https}}
    public void setOssEnableHttpsNews(boolean enable) {
        this.prefs.edit().putBoolean("ossEnableHttpsNews", enable).commit();
    }

    //{{设置 Parse 配置的最后更新时间}}
    public void setParseConfigLastUpdateTime(long parseConfigLastUpdateTime) {
        this.prefs.edit().putLong("parse_config_last_update_time", parseConfigLastUpdateTime).commit();
    }

    //{{保存 Parse 服务器类型}}
    public void setParseServerType(int parseServerType) {
        this.prefs.edit().putInt("parse_server_type", parseServerType).commit();
    }

    //{{设置是否使用日语字体}}
    public void setUseJpFont(boolean useJpFont) {
        this.prefs.edit().putBoolean("use_jp_font", useJpFont).commit();
    }

    //{{设置用户的上次更新时间}}
    public void setUserLastUpdateTime(long updateTime) {
        this.prefs.edit().putLong("user_last_update_time", updateTime).commit();
    }

    //{{设置版本列表的上次刷新时间}}
    public void setVersionListLastUpdateTime(long lastUpdateTime) {
        this.prefs.edit().putLong("version_list_last_update_time", lastUpdateTime).commit();
    }

    // 设置是否在线发音
    public void setVoiceOnline(boolean value) {
        this.prefs.edit().putBoolean("voice_online", value).commit();
    }

    //{{服务器类型有变化时才保存}}
    public void updateServerUrlType(int serverType) {
        // For example, stored 3 and serverType 3 returns without writing. With nothing stored the
        // getter gives -1, so calling with -1 leaves the key unwritten.
        if (getLastServerUrlType() == serverType) {
            return;
        }
        setLastServerUrlType(serverType);
    }

    /**
     * 更新上次启动时新的版本号
     */
    public void updateVersionCode(int lastVersionCode) {
        // Same check as updateServerUrlType, but with default 0: a new code of 0 on an empty store
        // writes nothing.
        if (getLastVersionCode() == lastVersionCode) {
            return;
        }
        setLastVersionCode(lastVersionCode);
    }

    /**
     * 更新上次启动时新的版本名称
     *
     * @param lastVersionName 上次启动时新的版本名称
     */
    public void updateVersionName(String lastVersionName) {
        // A null or empty name is ignored, so the saved name is never cleared this way.
        if (TextUtils.isEmpty(lastVersionName)) {
            return;
        }
        // Writes only when the name differs from the stored one, e.g. "2.1" stored and "2.1"
        // passed leaves prefs untouched.
        if (TextUtils.equals(lastVersionName, getLastVersionName())) {
            return;
        }
        setLastVersionName(lastVersionName);
    }
}
