/*
 * One shared instance answers every connectivity query; each isConnected call fetches the
 * connectivity service from the application context again, so no network state is kept between
 * calls.
 */
package app.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import main.CoreApplication;

/**
 * Tells whether the device has a connected network, as the ConnectivityManager reports it now.
 */
public final class NetworkMonitor {
    public static final NetworkMonitor instance = new NetworkMonitor();

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) CoreApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network also gives false.
        return info != null && info.isConnected();
    }
}
