package account;

import com.obvitec.qa.R;

import main.CoreApplication;

/**
 * Where the app is on the web: its help site (host), and the line that shares the app (prefix, the
 * app's name, then domain, its home page).
 */
public final class EnvConfig {
    public static final String prefix = CoreApplication.getAppContext().getString(R.string.app_name);
    public static final String domain = "https://company.example/";

    private EnvConfig() {
    }

    public static String getHost() {
        return AppConfigManager.getInstance().getHelpUrl();
    }
}
