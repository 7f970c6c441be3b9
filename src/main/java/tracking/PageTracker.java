package tracking;

import android.app.Activity;

import app.analytics.track.EventTracker;

/**
 * Reports a page shown to the user (called from onResume) to the event tracker, by the page's
 * class name.
 */
public final class PageTracker {
    private PageTracker() {
    }

    public static void trackPage(Activity activity) {
        EventTracker.logEventWithParams("screen_view", activity.getClass().getSimpleName());
    }
}
