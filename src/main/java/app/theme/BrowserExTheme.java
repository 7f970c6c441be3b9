/*
 * Supplies only the fixed key "browser_ex_theme" to ThemeManager and resolves no resources of its
 * own.
 */
package app.theme;

import app.shell.ThemeManager;

/**
 * 浏览器插件专用主题
 */
public final class BrowserExTheme implements ThemeManager.Theme {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
    
    @Override
    public String getThemeKey() {
        return "browser_ex_theme";
    }
    
}
