/*
 * Authority string for a FileProvider: the app id followed by ".fileprovider", computed once when
 * the class loads.
 */
package app.ui;

import app.shell.AppConfig;

public class FileProviderConfig {

    public static String fileProviderAuthority = AppConfig.getInstance().getAppId() + ".fileprovider";
}
