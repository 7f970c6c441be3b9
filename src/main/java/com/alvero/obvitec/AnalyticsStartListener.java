/*
 * Makes sure the default Firebase app exists when an activity is handed in. It then tags analytics
 * with the configured channel code, logs a show_main event, and switches analytics collection on
 * or off. AppConfig is read afresh at each step. Initialization has to come first because every
 * later call goes through FirebaseAnalytics.
 */
package com.alvero.obvitec;

import android.os.Bundle;
import android.util.Log;

import account.AppConfigManager;

import app.shell.AppConfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvero.hcbase.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ActionCallback;

public final class AnalyticsStartListener implements ActionCallback {

    AnalyticsStartListener() {
    }

    @Override
    public void invoke(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // getInstance throws when no default app has been set up, so the catch path initializes
        // one from this activity's resources.
        try {
            FirebaseApp.getInstance();
        } catch (Exception e) {
            FirebaseApp app = FirebaseApp.initializeApp(activity);
            if (app == null) {
                Log.i("Application", "FirebaseApp initialization unsuccessful");
            } else {
                Log.i("Application", "FirebaseApp initialization successful");
            }
        }

        FirebaseAnalytics.getInstance(activity).setUserProperty("channel_id", AppConfig.getInstance().getChannelCode());
        Bundle bundle = new Bundle();
        bundle.putString("channel_id", AppConfig.getInstance().getChannelCode());
        FirebaseAnalytics.getInstance(activity).logEvent("show_main", bundle);

        // Collection is off only when at least one of the three features is on and the language is
        // unsupported. For example, ads on with an unsupported language gives false, while all
        // three features off gives true whatever the language.
        if ((AppConfig.getInstance().isMemberAvailable() || AppConfig.getInstance().isSplashEnabled() ||
                AppConfig.getInstance().isAdEnabled())
                && !AppConfigManager.getInstance().isLanguageSupported()) {
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(false);
        } else {
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);
        }
    }
}
