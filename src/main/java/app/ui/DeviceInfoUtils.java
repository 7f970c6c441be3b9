/*
 * Static accessors for device details: a name made from EnvConfig's prefix and domain joined by a
 * space, the Build model and release, and the default locale's language.
 */
package app.ui;

import android.os.Build;

import java.util.Locale;

import account.EnvConfig;

public class DeviceInfoUtils {
    public static String getDeviceName() {
        return StringFormatter.format("%s %s", EnvConfig.prefix, EnvConfig.domain);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

}
