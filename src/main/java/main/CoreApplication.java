package main;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import account.CurrentUserManager;

import app.parse.ParseCloudWrapper;
import app.shell.ThemeManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.parse.Parse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalveno.base.widget.LoadMoreFooterView;
import com.zalveno.base.widget.RefreshHeaderView;

import theme.AboutThemeProvider;
import theme.BrowserThemeProvider;
import theme.LoginThemeProvider;
import theme.ThemePageProvider;
import theme.UserProfileThemeProvider;

import java.lang.reflect.Method;

/**
 * Base of the app's Application: holds the app context, registers the base page themes and
 * initialises the router and the Parse client against the server the build names. Each app says
 * who it is through the getters below.
 */
public abstract class CoreApplication extends Application {

    private static CoreApplication app;

    public static Context getAppContext() {
        return app.getApplicationContext();
    }

    public static CoreApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        if (isStrictMode()) {
            StrictMode.enableDefaults();
        }
        registerInterceptors(ThemeManager.INSTANCE);
        // The app's own header and footer, for every refresh layout that sets none.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderView(context, null));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new LoadMoreFooterView(context, null));
        registerRoutes();
        ARouter.init(this);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(isDebugMode() ? getDebugToken() : getReleaseToken())
                .server(getServerUrl())
                .build());
        // A session the server rejects ends the login here too.
        ParseCloudWrapper.INSTANCE.setErrorListener(() -> {
            if (CurrentUserManager.INSTANCE.isLoggedIn()) CurrentUserManager.INSTANCE.logout();
        });
    }

    /**
     * Hands the route tables to ARouter before init, as the route auto-register plugin does in a
     * device build (ARouter's own search reads the APK's dex files, which this host does not have).
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Root$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration", e);
        }
    }

    /** Registers the base page themes; apps add their own after calling this. */
    protected void registerInterceptors(ThemeManager themeManager) {
        themeManager.registerTheme(new AboutThemeProvider());
        themeManager.registerTheme(new BrowserThemeProvider());
        themeManager.registerTheme(new LoginThemeProvider());
        themeManager.registerTheme(new ThemePageProvider());
        themeManager.registerTheme(new UserProfileThemeProvider());
    }

    public abstract String getQqAppId();

    public abstract boolean isDebugMode();

    public abstract String getDebugParseUrl();

    public abstract String getExtraUrl();

    public abstract int getAppServiceId();

    public abstract int getAppNameRes();

    public abstract String getBuildTime();

    public abstract String getTermsOfUseUrl();

    public abstract String getServerUrl();

    public abstract boolean isStrictMode();

    public abstract boolean isFeatureEnabled();

    public abstract String getWechatAppId();

    public abstract String getBackupDebugParseUrl();

    public abstract String getDebugToken();

    public abstract String getPrivacyPolicyUrl();

    public abstract String getReleaseToken();

    public abstract String getReleaseParseUrl();
}
