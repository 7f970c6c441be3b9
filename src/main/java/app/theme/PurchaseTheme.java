package app.theme;

import android.content.Context;

import main.CoreApplication;
import app.shell.ThemeManager;

/**
 * 购买页面相关的主题处理
 */
public final class PurchaseTheme implements ThemeManager.Theme {
    

    
    private final Context context;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
    
    /**
     * The context is captured once, so CoreApplication.getAppContext() must already be available
     * when this theme is created.
     */
    public PurchaseTheme() {
        this.context = CoreApplication.getAppContext();
    }
    
    @Override
    public String getThemeKey() {
        return "purchase_theme";
    }
    
}
