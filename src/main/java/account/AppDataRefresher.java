/*
 * Runs the app's refresh sequence. It decides whether the server URL type changed since the last
 * run, or a fetch is forced, and passes that flag to the download list, current user, config,
 * version check and web-service sync so each can refetch at once. The config fetch is also forced
 * when any online feature flag is on. User context and user info are either queued on
 * DualChannelDispatcher or run in place, as isNewThread chooses.
 */
package account;

import app.language.LocaleManager;
import app.prefs.NormalSettings;
import app.shell.AppConfig;
import app.ui.DualChannelDispatcher;

public class AppDataRefresher {
    private static final AppDataRefresher instance = new AppDataRefresher();

    private AppDataRefresher() {
    }

    public static void refreshAll() {
        refresh(false, true);
    }

    /**
     * serverUrlSwitched is true when the stored server type differs from the current one or
     * isForceFetch is set. Example: stored 1 and current 2 gives true; equal types with
     * isForceFetch false give false.
     */
    public static void refresh(boolean isForceFetch, boolean isNewThread) {
        boolean serverUrlSwitched;
        boolean shouldFetchConfig;
        int lastServerUrlType = NormalSettings.getInstance().getLastServerUrlType();
        int currentServerUrlType = ServerUrls.typeOfServer(AppConfig.getInstance().getParseServerUrl());
        if (lastServerUrlType == currentServerUrlType && !isForceFetch) {
            serverUrlSwitched = false;
        } else {
            serverUrlSwitched = true;
        }
        DownloadListFetcher.getInstance().fetch(serverUrlSwitched);
        CurrentUserManager currentUserManager = CurrentUserManager.INSTANCE;
        currentUserManager.refresh(serverUrlSwitched);
        // every flag is read, no short-circuit
        boolean isBetaEnabled = AppConfig.getInstance().isBetaEnabled();
        boolean isPremium = AppConfig.getInstance().isPremium();
        boolean isSplashEnabled = AppConfig.getInstance().isSplashEnabled();
        boolean isAdEnabled = AppConfig.getInstance().isAdEnabled();
        boolean isMemberAvailable = AppConfig.getInstance().isMemberAvailable();
        boolean hasOnlineFlags = isBetaEnabled || isPremium || isSplashEnabled || isAdEnabled || isMemberAvailable;
        AppConfigManager appConfigManager = AppConfigManager.getInstance();
        if (serverUrlSwitched || hasOnlineFlags) {
            shouldFetchConfig = true;
        } else {
            shouldFetchConfig = false;
        }
        appConfigManager.fetchConfigIfStale(shouldFetchConfig);
        AppUpdateChecker.getInstance().fetchVersion(serverUrlSwitched);
        SearchWebServiceSync.getInstance().syncWebServices(serverUrlSwitched);
        // User context is refreshed on a server switch or when no valid session exists.
        if (serverUrlSwitched || !UserContextManager.getInstance().hasValidSession()) {
            if (isNewThread) {
                DualChannelDispatcher.INSTANCE.sendPrimary(UserContextManager.getInstance().createUpdateUserContextRequest(LocaleManager.getCurrentPair().getCode()));
            } else {
                UserContextManager.getInstance().updateUserContext(LocaleManager.getCurrentPair().getCode(), null);
            }
        }
        // With isNewThread true, the work is sent as requests through DualChannelDispatcher; with
        // false, the direct methods are called with null callbacks.
        if (isNewThread) {
            DualChannelDispatcher.INSTANCE.sendPrimary(currentUserManager.createUserInfoFetcher());
        } else {
            CurrentUserManager.refreshUser(null);
        }
    }
}
