package account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obvitec.qa.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.NormalSettings;
import app.shell.AppConfig;
import toast.ToastUtil;

/**
 * Knows the newest release of this app (class AppVersion on the server: os, app_id, code, name,
 * details), fetched at most every 12 hours unless forced, and offers it: at start at most once a
 * day, from the about page on demand.
 */
public final class AppUpdateChecker {
    private static final AppUpdateChecker INSTANCE = new AppUpdateChecker();
    private static final long CACHE_DURATION = TimeUnit.HOURS.toMillis(12);
    private static final long DIALOG_INTERVAL = TimeUnit.DAYS.toMillis(1);

    /**
     * onUpdateNow: the user chose to update (the store page opened). onUpdateLater: the user
     * postponed it, or there is nothing newer. onUpdateAvailable: a newer release exists but was
     * already offered today.
     */
    public interface UpdateCallback {
        void onUpdateAvailable();

        void onUpdateNow();

        void onUpdateLater();
    }

    private volatile int latestCode;
    private volatile String latestName = "";
    private volatile String latestDetails = "";

    private AppUpdateChecker() {
    }

    public static AppUpdateChecker getInstance() {
        return INSTANCE;
    }

    public void fetchVersion(boolean immediate) {
        fetchVersion(immediate, null);
    }

    private void fetchVersion(boolean immediate, Runnable done) {
        final long now = System.currentTimeMillis();
        if (!immediate && now - NormalSettings.getInstance().getVersionListLastUpdateTime() <= CACHE_DURATION && latestCode > 0) {
            if (done != null) done.run();
            return;
        }
        ParseQuery.<ParseObject>getQuery("AppVersion").findInBackground((list, e) -> {
            if (e == null && list != null) {
                NormalSettings.getInstance().setVersionListLastUpdateTime(now);
                pickLatest(list);
            }
            if (done != null) new Handler(Looper.getMainLooper()).post(done);
        });
    }

    private void pickLatest(List<ParseObject> list) {
        String packageName = AppConfig.getInstance().getPackageName();
        for (ParseObject object : list) {
            String os = object.getString("os");
            String appId = object.getString("app_id");
            boolean mine = (TextUtils.isEmpty(os) || "android".equalsIgnoreCase(os))
                    && (TextUtils.isEmpty(appId) || appId.equals(packageName));
            int code = object.getInt("code");
            if (mine && code > latestCode) {
                latestCode = code;
                latestName = object.getString("name");
                latestDetails = object.getString("details");
            }
        }
    }

    public boolean hasNewVersion() {
        return latestCode > AppConfig.getInstance().getVersionCode();
    }

    /**
     * At start: offers a newer release at most once a day; the callback always hears back.
     */
    public void checkForUpdate(Activity activity, UpdateCallback callback) {
        if (!hasNewVersion()) {
            callback.onUpdateLater();
            return;
        }
        long now = System.currentTimeMillis();
        if (now - NormalSettings.getInstance().getNewVersionDialogLastUpdateTime() < DIALOG_INTERVAL) {
            callback.onUpdateAvailable();
            return;
        }
        NormalSettings.getInstance().setNewVersionDialogLastUpdateTime(now);
        showDialog(activity, callback);
    }

    /**
     * From the about page: asks the server now, then offers the release or says there is none.
     */
    public void checkUpdate(final Context context, final UpdateCallback callback) {
        fetchVersion(true, () -> {
            if (hasNewVersion() && context instanceof Activity && !((Activity) context).isFinishing()) {
                showDialog((Activity) context, callback);
            } else {
                ToastUtil.show(context, R.string.about_version_latest);
                if (callback != null) callback.onUpdateLater();
            }
        });
    }

    private void showDialog(final Activity activity, final UpdateCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.about_version_new, latestName))
                .setMessage(latestDetails)
                .setCancelable(false)
                .setPositiveButton(R.string.about_version_update, (dialog, which) -> {
                    openStore(activity);
                    if (callback != null) callback.onUpdateNow();
                })
                .setNegativeButton(R.string.about_version_later, (dialog, which) -> {
                    if (callback != null) callback.onUpdateLater();
                })
                .show();
    }

    private void openStore(Activity activity) {
        String packageName = AppConfig.getInstance().getPackageName();
        String url = DownloadListFetcher.getInstance().getStoreUrl(packageName);
        Uri uri = TextUtils.isEmpty(url) ? Uri.parse("market://details?id=" + packageName) : Uri.parse(url);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
