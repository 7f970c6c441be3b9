/*
 * Two checks that both return the app configuration's dictionary-app setting, so they always
 * agree.
 */
package app.ui;

import app.shell.AppConfig;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() { }

    public final boolean isFeatureEnabled() {
        return AppConfig.getInstance().isDictionaryApp();
    }

    public final boolean isFeatureAvailable() {
        return AppConfig.getInstance().isDictionaryApp();
    }
}
