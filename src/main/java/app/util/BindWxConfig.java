/*
 * Reads a remote boolean flag that decides whether the WeChat binding entry is offered.
 */
package app.util;

import account.AppConfigManager;

import com.blankj.utilcode.util.LogUtils;
import com.parse.ParseConfig;

/**
 * 用来控制是否显示微信绑定的服务，根据远程的服务配置来控制
 */
public final class BindWxConfig {

    public static final BindWxConfig INSTANCE = new BindWxConfig();

    private BindWxConfig() {
    }

    /**
     * 是否显示微信绑定的服务，默认是不显示
     */
    public static boolean shouldShowBindWxService() {
        // A config fetch is started first, but the flag is read from whatever config is current
        // once this call returns.
        AppConfigManager.getInstance().fetchConfig();
        boolean show = false;
        ParseConfig currentConfig = ParseConfig.getCurrentConfig();
        if (currentConfig != null) {
            try {
                show = currentConfig.getBoolean("showBindWxService", false);
            } catch (Exception e) {
                // Any exception from the read is only logged, leaving show at false.
                LogUtils.e(e.getMessage());
            }
        }
        return show;
    }
}
