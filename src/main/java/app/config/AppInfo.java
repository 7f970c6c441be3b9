package app.config;

import app.supported.SupportedApp;

/**
 * Facts about the running app build.
 */
public final class AppInfo {
    private static final AppInfo instance = new AppInfo();

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        return instance;
    }

    /**
     * True when this app is one of the full dictionary apps (SupportedApp), not a smaller
     * companion app such as this Q&A app.
     */
    public boolean isSuperBig() {
        return SupportedApp.companion.matchesPackage(null);
    }
}
