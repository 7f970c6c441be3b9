/*
 * Sets up the application process at start. It clears the app store, aligns the theme with the
 * system night mode and initializes the storage and preference singletons. It then installs a
 * theme-aware image placeholder provider and registers lifecycle callbacks that count started
 * activities, so the app's move to foreground and background can be detected. The rest of the
 * class answers the base class's configuration queries with fixed values and adds the app's themes
 * to ThemeManager.
 */
package com.alvero.obvitec;

import android.app.Activity;
import android.os.Bundle;

import account.AppConfigManager;
import account.CurrentUserManager;
import account.ServerUrls;

import app.cache.DbConfigManager;
import app.image2.ImageLoader;
import app.image2.ImageType;
import main.CoreApplication;
import app.main.GlobalFlags;
import app.parse.ParseCloudWrapper;
import app.prefs2.AppSettings;
import app.prefs2.CachePreferences;
import app.prefs2.MojiTestSettings;
import app.prefs.NormalSettingPrefs;
import app.shell.ThemeManager;
import app.store2.AppStore;
import app.theme.BrowserExTheme;
import app.theme.CommentTheme;
import app.theme.CustomWordDetailTheme;
import app.theme.FavPageTheme;
import app.theme.HandwritingTheme;
import app.theme.MainPageTheme;
import app.theme.NewsTheme;
import app.theme.NoteTheme;
import app.theme.PurchaseTheme;
import app.theme.WordDetailTheme;
import app.theme.WordListTheme;

import com.blankj.utilcode.util.LogUtils;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.obvitec.qa.R;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends CoreApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears the AppStore on each process start, before any other setup below runs.
        AppStore appStore = new AppStore(this);
        appStore.clear();
        GlobalFlags.debugEnabled = false;
        ParseCloudWrapper.INSTANCE.setSuppressToast(false);
        // debug 使用的日志配置
        if (GlobalFlags.debugEnabled) {
            FilePrinter fileLogger = new FilePrinter.Builder(getFilesDir() + "/log").build();
            XLog.init(new AndroidPrinter(true), fileLogger);
        }
        // Sets ThemeManager's night flag from the current configuration, so that isDarkTheme(),
        // which the placeholder provider queries, starts in step with the system.
        applyNightMode();
        DbConfigManager.getInstance().init(this);
        MojiTestSettings.getInstance().init(this);
        initSdks();
        // The drawable is chosen on each request rather than once, so a later theme change affects
        // later placeholders. Both avatar sizes get the head-photo drawable for the current theme,
        // BOOKMARK_LARGE gets its own light/dark pair, and every other type falls back to one
        // fixed profile background.
        ImageLoader.getInstance().setPlaceholderProvider(new ImageLoader.PlaceholderProvider() {
            @Override
            public int getPlaceholderRes(ImageType type) {
                int placeHolderRes;
                if (type.equals(ImageType.AVATAR) || type.equals(ImageType.AVATAR_LARGE)) {
                    placeHolderRes =  ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.ic_user_head_photo_black : R.drawable.ic_user_head_photo_white ;
                }
                else if (type.equals(ImageType.BOOKMARK_LARGE)) {
                    placeHolderRes = ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.bg_schedule_editor_tips_dark : R.drawable.bg_white_8 ;
                }
                else {
                    placeHolderRes = R.drawable.bg_user_profile_default;
                }
                return placeHolderRes;
            }
        });
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Counts the activities that are between onStart and onStop across the whole app; 0
            // means none is visible. For example: A starts (1, foreground), B opens over it (2), A
            // stops (1), B stops (0, background).
            private int startedCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // 当第一个 Activity 启动时，进入前台
                if (startedCount == 1) {
                    // Only the activity that caused the transition is told, and only if it
                    // implements ActivityVisibilityListener.
                    if(activity instanceof  ActivityVisibilityListener){
                        ((ActivityVisibilityListener) activity).onEnterForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                // 当最后一个 Activity 停止时，进入后台
                if (startedCount == 0) {
                    // On the move to the background the config fetch is requested before the
                    // activity hears onEnterBackground.
                    AppConfigManager.getInstance().fetchConfigIfStale(true);
                    if(activity instanceof  ActivityVisibilityListener){
                        ((ActivityVisibilityListener) activity).onEnterBackground();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        MMKV.initialize(this);
    }


    /**
     * 初始化其他 sdks
     */
    private void initSdks() {
        AppSettings.getInstance().init(this);
        NormalSettingPrefs.getInstance().init(this);
        CachePreferences.getInstance().init(this);
        // Registered after the three preference stores above are initialized, and before LogUtils
        // output is switched off.
        CurrentUserManager.INSTANCE.register(this);
        LogUtils.getConfig().setLogSwitch(false);
    }

    /**
     * Returns without touching ThemeManager when resources are missing. Otherwise it passes the
     * full uiMode value, night bits included, on to ThemeManager.
     */
    private void applyNightMode() {
        if (getResources() == null) {
            return;
        }
        ThemeManager.INSTANCE.updateNightFlag(getResources().getConfiguration().uiMode);
    }

    @Override
    public String getQqAppId() {
        return "YOUR_QQ_APP_ID";
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getDebugParseUrl() {
        return "http://debugapi.dictapp.example/api/qa/parse";
    }


    @Override
    public String getExtraUrl() {
        // Returns an empty string, never null.
        return "";
    }

    @Override
    public int getAppServiceId() {
        // Service id 2; getServerUrl passes the same number to ServerUrls.serverByType.
        return 2;
    }

    @Override
    public int getAppNameRes() {
        return R.string.app_name;
    }


    @Override
    public String getBuildTime() {
        // The build time is read from a string resource, not computed at runtime.
        return getString(R.string.app_build_time);
    }

    @Override
    public String getTermsOfUseUrl() {
        return "https://www.companysite.example/qa-terms-of-use/";
    }


    @Override
    public String getServerUrl() {
        return ServerUrls.serverByType(2);
    }

    @Override
    public boolean isStrictMode() {
        return false;
    }


    @Override
    public boolean isFeatureEnabled() {
        return true;
    }


    @Override
    public String getWechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public String getBackupDebugParseUrl() {
        return "http://debugten.dictapp.example/api/qa/parse";
    }

    @Override
    public String getDebugToken() {
        return "YOUR_API_TOKEN";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://www.companysite.example/qa-privacy-policy/";
    }

    @Override
    public String getReleaseToken() {
        return "YOUR_API_TOKEN";
    }

    @Override
    public String getReleaseParseUrl() {
        return "https://api.dictapp.example/app/qa/parse";
    }


    /**
     * Calls super first, so the base registrations come before the eleven themes added here, in
     * this order.
     */
    @Override
    protected void registerInterceptors(ThemeManager themeManager) {
        super.registerInterceptors(themeManager);
        themeManager.registerTheme(new WordDetailTheme());
        themeManager.registerTheme(new CustomWordDetailTheme());
        themeManager.registerTheme(new NewsTheme());
        themeManager.registerTheme(new MainPageTheme());
        themeManager.registerTheme(new FavPageTheme());
        themeManager.registerTheme(new PurchaseTheme());
        themeManager.registerTheme(new NoteTheme());
        themeManager.registerTheme(new HandwritingTheme());
        themeManager.registerTheme(new CommentTheme());
        themeManager.registerTheme(new WordListTheme());
        themeManager.registerTheme(new BrowserExTheme());
    }

    /**
     * Implemented by activities that want app-wide visibility changes; the lifecycle counter calls
     * it on whichever activity takes the count from 0 to 1 or from 1 to 0.
     */
    public interface ActivityVisibilityListener {
        void onEnterForeground();
        void onEnterBackground();
    }
}
