/*
 * Runs a main-thread, one-second countdown for a send-code control. While counting, it disables
 * the send-code TextView in the theme's hint color and shows the seconds left in a second
 * TextView. At zero it re-enables the send-code view in the send_code_enabled color, hides the
 * second view and rearms the counter. Start it with a single message, since every handled message
 * while counting posts another.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.obvitec.qa.R;
import app.shell.ThemeResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCountdownHandler extends Handler {
    public static final Companion companion = new Companion(null);
    private final TextView extraView;
    private final TextView sendCodeView;
    private int remainingSeconds;
    private final int initialSeconds;

    /**
     * The first view shows the seconds and the second is the send-code button; either may be null
     * and is then skipped.
     */
    public SmsCountdownHandler(TextView view,
                               TextView textView,
                               int i ) {
        super(Looper.getMainLooper());
        this.extraView = view;
        this.sendCodeView = textView;
        this.remainingSeconds = i;
        this.initialSeconds = i;
    }

    public SmsCountdownHandler(TextView view, TextView textView, int i, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: mask bit 1 nulls view, bit 2 nulls textView, and bit 4
        // replaces i with 60.
        this((mask & 1) != 0 ? null : view, (mask & 2) != 0 ? null : textView, (mask & 4) != 0 ? 60 : i);
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        // With i = 2, message one shows "2s", message two shows "1s", and message three, about two
        // seconds after the start, restores the button.
        if (this.remainingSeconds > 0) {
            if (this.sendCodeView != null) {
                TextView sendCode  = this.sendCodeView;
                ThemeResources themeResources = ThemeResources.INSTANCE;
                Context context = sendCode.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The hint color is reapplied on every tick, which keeps the button greyed even if
                // something recolored it in between.
                sendCode.setTextColor(themeResources.getHintColor(context));
                sendCode.setEnabled(false);
            }
            if (this.extraView != null) {
                TextView extraView = this.extraView;
                extraView.setVisibility(View.VISIBLE);
                extraView.setText(this.remainingSeconds + "s");
            }
            this.remainingSeconds--;
            sendEmptyMessageDelayed(0, 1000L);
            return;
        }
        if (this.sendCodeView != null) {
            TextView sendCode = this.sendCodeView;
            sendCode.setTextColor(sendCode.getContext().getColor(R.color.send_code_enabled));
            sendCode.setEnabled(true);
        }
        if (this.extraView != null) {
            // GONE also frees the view's space in the layout, unlike INVISIBLE.
            this.extraView.setVisibility(View.GONE);
        }
        // Rearming lets the next countdown start from the constructor's value.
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
