/*
 * Returns the device's Android ID, caching it in NormalSettings so the system lookup runs only
 * while no cached value exists.
 */
package app.ui;

import android.provider.Settings;
import android.text.TextUtils;

import main.CoreApplication;
import app.prefs.NormalSettings;

/**
 * 获取手机android_id
 */
public class DeviceIdHelper {

    public static String getAndroidId() {
        // Without an application context neither the settings nor the content resolver can be
        // reached, so the method returns null.
        if (CoreApplication.getAppContext() == null) return null;
        //先从设置中获取
        String androidId = NormalSettings.getInstance().getDeviceId();

        // An empty cached value triggers a fresh Settings.Secure lookup, and that result is
        // written back to settings.
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(
                    CoreApplication.getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            NormalSettings.getInstance().setDeviceId(androidId);
        }
        return androidId;
    }
}
