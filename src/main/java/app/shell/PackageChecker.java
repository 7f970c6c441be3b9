/*
 * Checks through AppUtils whether the app whose package name SupportedApp.OBVITEC gives is
 * installed; isObviTecInstalled gives the same answer as isDictInstalled.
 */
package app.shell;

import com.blankj.utilcode.util.AppUtils;

import app.supported.SupportedApp;

/**
 * Whether the dictionary app is on this device.
 */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isDictInstalled() {
        return AppUtils.isAppInstalled(SupportedApp.OBVITEC.getPackageName());
    }

    public static boolean isObviTecInstalled() {
        return isDictInstalled();
    }
}
