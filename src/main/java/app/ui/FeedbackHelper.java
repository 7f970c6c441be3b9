/*
 * Lazily created, process-wide singleton reached through Companion.getInstance. Its one query,
 * canOpenFeedback, returns false for every activity and item.
 */
package app.ui;

import android.app.Activity;

import com.alvero.hcbase.entities.FeedbackItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackHelper {
    private static volatile FeedbackHelper instance;
    public static final Companion companion = new Companion(null);

    private FeedbackHelper() {
    }

    public FeedbackHelper(DefaultConstructorMarker marker) {
        this();
    }

    public final boolean canOpenFeedback(Activity activity , FeedbackItem alertreport) {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Double-checked creation under the class lock. Because the field is volatile, an instance
         * assigned by one thread is seen fully built by others.
         */
        public final FeedbackHelper getInstance() {
            if (instance == null) {
                synchronized (FeedbackHelper.class) {
                    if (instance == null) {
                        synchronized (FeedbackHelper.class) {
                            instance = new FeedbackHelper(null);
                        }
                    }
                }
            }
            // Reading the field into a local lets checkNotNull verify exactly the value that is
            // returned.
            FeedbackHelper instance = FeedbackHelper.instance;
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
