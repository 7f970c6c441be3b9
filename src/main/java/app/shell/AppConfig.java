package app.shell;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import account.CurrentUserManager;
import account.ServerUrls;
import app.config.AppInfo;
import app.config.ChannelNames;
import main.CoreApplication;

/**
 * What this build is: ids and keys from the application class, version from the package, channel
 * from ChannelNames. The paid and promotional switches have no source in this build and stay off.
 */
public final class AppConfig {
    /** Turned on by the test screen; debug mode then holds for the rest of the process. */
    public static boolean isAppDebug = false;

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    private static CoreApplication app() {
        return CoreApplication.getApp();
    }

    private static PackageInfo packageInfo() {
        Context context = CoreApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The application id. */
    public String getAppId() {
        return CoreApplication.getAppContext().getPackageName();
    }

    /** The service number this app has on the server. */
    public int getCurrentAppId() {
        return app().getAppServiceId();
    }

    public String getDisplayName() {
        return CoreApplication.getAppContext().getString(app().getAppNameRes());
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getChannelCode() {
        return ChannelNames.getChannelName();
    }

    public String getCurrentChannel() {
        return ChannelNames.getChannelName();
    }

    /** The logged-in user's id, "" for none. */
    public String getUserId() {
        return CurrentUserManager.INSTANCE.getCurrentUserId();
    }

    public boolean isGuest() {
        return !CurrentUserManager.INSTANCE.isLoggedIn();
    }

    public boolean isDebugMode() {
        return isAppDebug || app().isDebugMode();
    }

    /** Whether this is one of the dictionary apps rather than this Q&A app. */
    public boolean isDictionaryApp() {
        return AppInfo.getInstance().isSuperBig();
    }

    public String getParseServerUrl() {
        return app().getServerUrl();
    }

    /** The server type (ServerUrls) the app talks to; 2 is the production server. */
    public int getEnvironment() {
        return ServerUrls.typeOfServer(getParseServerUrl());
    }

    /** WeChat app id. */
    public String getSecret() {
        return app().getWechatAppId();
    }

    /** QQ app id. */
    public String getLanguage() {
        return app().getQqAppId();
    }

    /** Weibo app key: none is configured for this build, so Weibo login is not offered. */
    public String getBuildNumber() {
        return "";
    }

    /** Privacy policy page. */
    public String getRegion() {
        return app().getPrivacyPolicyUrl();
    }

    /** Terms of use page. */
    public String getPackageName() {
        return app().getTermsOfUseUrl();
    }

    public String getTermsOfUseUrl() {
        return app().getTermsOfUseUrl();
    }

    public String getPrivacyUrl() {
        return app().getPrivacyPolicyUrl();
    }

    public boolean isPremium() {
        return false;
    }

    public boolean isMemberAvailable() {
        return false;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public boolean isSplashEnabled() {
        return false;
    }

    /** Huawei account login (auth type 8); nothing in this build turns it on. */
    public boolean isBetaEnabled() {
        return false;
    }

    public boolean isHuaweiAvailable() {
        return isBetaEnabled();
    }
}
