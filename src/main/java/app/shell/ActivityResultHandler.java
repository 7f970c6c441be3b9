package app.shell;

import android.app.Activity;
import android.content.Intent;

import com.alvero.hcbase.ui.AccountAndSecuritySettingsActivity;
import com.alvero.hcbase.ui.LoginActivity;

import app.share.ShareLoginManager;

/**
 * Results that every BaseActivity hands on: the third-party SDKs (QQ, Weibo, Facebook) answer a
 * share or login started from any screen through onActivityResult.
 */
public final class ActivityResultHandler {
    private static final ActivityResultHandler instance = new ActivityResultHandler();

    private ActivityResultHandler() {
    }

    public static ActivityResultHandler getInstance() {
        return instance;
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // These screens forward to ShareLoginManager themselves.
        if (activity instanceof LoginActivity || activity instanceof AccountAndSecuritySettingsActivity) {
            return;
        }
        ShareLoginManager.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }
}
