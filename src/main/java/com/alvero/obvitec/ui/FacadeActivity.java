/*
 * Routes an incoming intent to the right screen and then finishes itself. onCreate stops when the
 * first-into-app setting is off and detours through SplashActivity when the splash has not been
 * shown. After that it tries a login link, then the other deep links, and otherwise forwards the
 * intent to MainActivity as the root of a new task. A login link with no logged-in user keeps the
 * activity open: the return URL is stored, the activity listens for account changes, and
 * onAccountLogin opens the URL once login completes.
 */
package com.alvero.obvitec.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import account.AppConfigManager;
import account.CurrentUserManager;
import account.LoginGuard;
import account.ServerUrls;

import androidx.appcompat.app.AppCompatActivity;

import common.NotifyUtils;
import app.prefs2.AppSettings;
import app.ui.ActivityTransitionUtils;
import app.ui.SearchUrlBuilder;
import app.ui.ShareUtils;
import app.ui.StringFormatter;

import com.alvero.hcbase.ui.BrowserActivity;
import com.alvero.obvitec.ui.qa.AnswerDetailActivity;
import com.alvero.obvitec.ui.qa.QuestionDetailActivity;

import java.net.URLDecoder;

public class FacadeActivity extends AppCompatActivity implements CurrentUserManager.AccountListener {
    /**
     * Return URL saved while login is pending; onAccountLogin opens it and then resets it to an
     * empty string.
     */
    private String pendingReturnUrl;

    @Override
    public void onRefreshAccountState() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!AppSettings.getInstance().isShowFirstIntoApp()) {
            // Announces the auto-finish through a broadcast before closing.
            sendBroadcast(new Intent("action_not_show_first_into_app_auto_finish"));
            finish();
            return;
        }
        // When the splash has not been shown, the same intent, data and extras included, is
        // retargeted to SplashActivity and marked with GO_TO_FACADE_UI.
        if (SplashActivity.splashShown == 0) {
            if (!AppConfigManager.getInstance().isLanguageSupported()) {
                finish();
                return;
            }
            Intent intent = getIntent();
            if (intent == null) {
                intent = new Intent(this, SplashActivity.class);
            } else {
                intent.setClass(this, SplashActivity.class);
            }
            intent.putExtra("GO_TO_FACADE_UI", true);
            ActivityTransitionUtils.startActivityFromContext(this, intent);
            finish();
            return;
        }
        Intent intent2 = getIntent();
        if (intent2 == null) {
            finish();
            return;
        }
        int handleLoginScheme = handleLoginScheme(this, intent2.getData());
        // On 2 the activity stays open so onAccountLogin can act later; on 0 the other deep-link
        // forms are tried next.
        if (handleLoginScheme == 1) {
            finish();
            return;
        } else if (handleLoginScheme == 2) {
            return;
        } else {
            if (handleDeepLink(this, intent2.getData(), true)) {
                finish();
                return;
            }
        }
        intent2.setClass(this, MainActivity.class);
        // setFlags replaces any incoming flags with FLAG_ACTIVITY_SINGLE_TOP, then
        // FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK make MainActivity the root of a
        // fresh task.
        intent2.setFlags(536870912);
        intent2.addFlags(32768);
        intent2.addFlags(268435456);
        ActivityTransitionUtils.startActivityFromContext(this, intent2);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static boolean handleDeepLink(Context activity, Uri data, boolean openInBrowser) {
        if (data == null || SearchUrlBuilder.isSearchKeyword(data.toString()) != 0) {
            return false;
        }
        String questionId = getQuestionId(data);
        if (!TextUtils.isEmpty(questionId)) {
            Intent intent = new Intent(activity, QuestionDetailActivity.class);
            intent.putExtra("question_detail_activity_intent_extra_key", questionId);
            intent.addFlags(268435456);
            ActivityTransitionUtils.startActivityFromContext(activity, intent);
            return true;
        }
        String answerId = getAnswerId(data);
        if (!TextUtils.isEmpty(answerId)) {
            Intent intent2 = new Intent(activity, AnswerDetailActivity.class);
            intent2.putExtra("answer_detail_activity_intent_extra_key", answerId);
            intent2.addFlags(268435456);
            ActivityTransitionUtils.startActivityFromContext(activity, intent2);
            return true;
        }
        String importId = getImportId(data);
        if (!TextUtils.isEmpty(importId)) {
            Intent intent3 = new Intent(activity, MainActivity.class);
            intent3.putExtra("start_action", "action_import_folders");
            intent3.putExtra("import_id", importId);
            intent3.addFlags(32768);
            intent3.addFlags(268435456);
            ActivityTransitionUtils.startActivityFromContext(activity, intent3);
            return true;
        }
        String userId = getUserCenterId(data);
        // The user-center prefix is tried first; a /user-center/ path never starts with /user/, so
        // the two prefixes do not overlap.
        if (TextUtils.isEmpty(userId)) {
            userId = getUserId(data);
        }
        if (!TextUtils.isEmpty(userId)) {
            // A user link only shows the id as a message; no screen is opened.
            NotifyUtils.showMessage(activity, userId);
            return true;
        }
        if (TextUtils.equals("dictapp", data.getScheme())) {
            return false;
        }
        if (openInBrowser) {
            Intent createIntent = BrowserActivity.createIntent(activity, data.toString());
            createIntent.putExtra("is_transfer_moji_url", false);
            createIntent.addFlags(268435456);
            ActivityTransitionUtils.startActivityFromContext(activity, createIntent);
            return true;
        }
        return false;
    }

    @Override
    public void onAccountLogin() {
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(this.pendingReturnUrl)) {
            // Platform parameters are added only when the URL is opened, and the stored URL is
            // cleared afterwards so a later login does not reopen it.
            this.pendingReturnUrl = ServerUrls.withPlatformParams(this.pendingReturnUrl);
            ShareUtils.openUrl(this, this.pendingReturnUrl);
            finish();
            this.pendingReturnUrl = "";
        }
    }

    @Override
    public void onAccountLogout() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener registration made in handleLoginScheme while login was pending.
        CurrentUserManager.INSTANCE.removeAccountListener(this);
    }

    // Returns 1 when the return URL was opened, 2 when waiting for login, 0 when the link is not a login link
    private final int handleLoginScheme(FacadeActivity activity, Uri data) {
        if (data == null) {
            return 0;
        }
        String scheme = data.getScheme();
        String path = data.getPath();
        String host = data.getHost();
        if (TextUtils.equals("dictapp", scheme) && TextUtils.equals("dictapp.example", host) && !TextUtils.isEmpty(path) && path.contains("login")) {
            String queryParameter = data.getQueryParameter("return_url");
            if (!TextUtils.isEmpty(queryParameter)) {
                try {
                    // If decoding fails, the raw parameter is kept and used as is.
                    queryParameter = URLDecoder.decode(queryParameter, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(queryParameter)) {
                if (CurrentUserManager.INSTANCE.isLoggedIn()) {
                    ShareUtils.openUrl(activity, ServerUrls.withPlatformParams(queryParameter));
                    return 1;
                }
                CurrentUserManager.INSTANCE.addAccountListener(activity);
                LoginGuard.getInstance().loginThenRun(activity, 0, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                this.pendingReturnUrl = queryParameter;
                return 2;
            }
        }
        return 0;
    }

    /**
     * Returns the text after the last slash, but only when the path starts with the prefix;
     * otherwise returns an empty string. With /question/123 and /question/ this gives 123, while a
     * trailing slash, as in /question/123/, gives an empty string.
     */
    private static String extractLastSegment(String path, String prefix) {
        if (!TextUtils.isEmpty(path) && path.indexOf(prefix) == 0) {
            return path.substring(path.lastIndexOf("/") + 1);
        }
        return "";
    }

    private static String buildPathPrefix(String segment) {
        return StringFormatter.format("/%s/", segment);
    }

    private static String extractIdFromPath(Uri link, String pathPrefix) {
        if (link == null) {
            return "";
        }
        // Only links starting with one of these three origins are parsed for ids; all others give
        // an empty string.
        if (link.toString().indexOf("https://m.dictapp.example") != 0 && link.toString().indexOf("https://www.dictapp.example") != 0 && link.toString().indexOf("dictapp://dictapp.example") != 0) {
            return "";
        }
        return extractLastSegment(link.getPath(), pathPrefix);
    }

    private static String getQuestionId(Uri link) {
        return extractIdFromPath(link, buildPathPrefix("question"));
    }

    private static String getAnswerId(Uri link) {
        return extractIdFromPath(link, buildPathPrefix("answer"));
    }

    /**
     * Looks for an importFolders segment anywhere in the path, then returns the importId query
     * value, which is null when that parameter is absent; the isEmpty check in handleDeepLink
     * treats null and empty alike. Any exception yields an empty string.
     */
    private static String getImportId(Uri link) {
        try {
            for (String segment : link.getPathSegments()) {
                if ("importFolders".equals(segment)) {
                    return link.getQueryParameter("importId");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String getUserCenterId(Uri link) {
        return extractIdFromPath(link, buildPathPrefix("user-center"));
    }

    private static String getUserId(Uri link) {
        return extractIdFromPath(link, buildPathPrefix("user"));
    }
}
