package account;

import android.os.Build;

import java.util.HashMap;

import app.parse.ParseCloudWrapper;

/**
 * Registers this device (its model) with the session of each new login, so the account's device
 * list can name it.
 */
public final class DeviceRegistrar implements CurrentUserManager.AccountListener {

    @Override
    public void onAccountLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        ParseCloudWrapper.callCloud2Async("device-register", (HashMap) params, null);
    }

    @Override
    public void onAccountLogout() {
    }

    @Override
    public void onRefreshAccountState() {
    }
}
