/*
 * Runs a one-second countdown on a TextView through the main-thread message queue. Each handled
 * message either shows the remaining seconds and posts itself again a second later, or, once the
 * count reaches zero, restores the view's label, color and enabled state and rearms the counter.
 * Start it by sending a single message. Every handled message posts another, so a second message
 * sent while it runs starts a second tick chain on the same counter.
 */
package app.ui;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.obvitec.qa.R;
import app.shell.ThemeManager;
import theme.LoginThemeProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownHandler extends Handler {
    public static final Companion companion = new Companion(null);
    private final TextView countdownView;
    private int remainingSeconds;
    private final Integer idleColor;
    private final int initialSeconds;

    /**
     * Both counters start at i: remainingSeconds is counted down, and initialSeconds is kept so
     * the count can start over once it reaches zero.
     */
    public CountdownHandler(TextView view,  int i, Integer num) {
        super(Looper.getMainLooper());
        this.countdownView = view;
        this.remainingSeconds = i;
        this.idleColor = num;
        this.initialSeconds = i;
    }

    public CountdownHandler(TextView view, int i, Integer num, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: mask bit 1 replaces view with null, bit 2 replaces i
        // with 60, and bit 4 replaces num with null, so mask 6 gives (view, 60, null).
        this((mask & 1) != 0 ? null : view, (mask & 2) != 0 ? 60 : i, (mask & 4) != 0 ? null : num);
    }

    @Override
    public void handleMessage( Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        // With i = 3 the first three messages show "3s", "2s" and "1s" with the button disabled,
        // and the fourth, a second later, restores the idle state.
        if (this.remainingSeconds > 0) {
            if (this.countdownView != null) {
                TextView view = this.countdownView;
                view.setText(this.remainingSeconds + "s");
                view.setTextColor(Color.parseColor("#acacac"));
                view.setEnabled(false);

            }
            // The count is decremented after it is shown, so the last value displayed is "1s".
            this.remainingSeconds--;
            sendEmptyMessageDelayed(0, 1000);
            return;
        }
        if (this.countdownView != null) {
            TextView view = this.countdownView;
            view.setText(R.string.get_verification_code);

            // A null idleColor falls back to the accent color of the theme registered as
            // "login_theme".
            int color = this.idleColor != null ? this.idleColor: ThemeManager.INSTANCE.getTheme("login_theme", LoginThemeProvider.class).getAccentColor();
            view.setTextColor(color);
            view.setEnabled(true);
        }
        // Rearming here lets the next started countdown begin from the constructor's value again.
        this.remainingSeconds = this.initialSeconds;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
