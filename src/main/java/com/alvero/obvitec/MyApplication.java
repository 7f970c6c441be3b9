/*
 * Extends the base setup after super.onCreate() by hooking in analytics. AnalyticsStartListener
 * becomes the ImageLoadConfig callback, and every EventTracker event is forwarded to Firebase
 * Analytics. The Companion holds no state.
 */
package com.alvero.obvitec;

import android.os.Bundle;

import app.analytics.track.EventTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.ImageLoadConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class MyApplication extends BaseApplication {

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();

        ImageLoadConfig.INSTANCE.setCallback(new AnalyticsStartListener());
        EventTracker.instance.setLogger(new EventTracker.EventLogger() {

            @Override
            public void logEvent(String key, Bundle props) {
                Intrinsics.checkNotNullParameter(key, "key");
                // The key must be non-null; the bundle is forwarded unchanged.
                FirebaseAnalytics.getInstance(MyApplication.this).logEvent(key, props);
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
