package app.shell;

import android.content.Context;

import java.io.File;

/**
 * The cache folder for files handed to other apps (share images, crash logs). The app's
 * FileProvider exposes it under the name "share".
 */
public final class ShareCacheHelper {
    public static final ShareCacheHelper INSTANCE = new ShareCacheHelper();

    private ShareCacheHelper() {
    }

    public File getShareCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
