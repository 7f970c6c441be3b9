/*
 * Has no resources of its own and only reports the key "custom_word_detail_theme" to ThemeManager.
 */
package app.theme;

import app.shell.ThemeManager;

public class CustomWordDetailTheme implements ThemeManager.Theme {

    public CustomWordDetailTheme() {}

    /**
     * 获取主题Key
     * @return 主题标识Key
     */
    @Override
    public String getThemeKey() {
        return "custom_word_detail_theme";
    }
    
}
