package app.ui;

import account.EnvConfig;

public class DeviceInfoUtils {
    public static String getDeviceName() {
        // Joins prefix and domain with a single space, so "a" and "b" give "a b".
        return StringFormatter.format("%s %s", EnvConfig.prefix, EnvConfig.domain);
    }

}
