/*
 * Drives a TextView through a resend countdown. CountDownTimer calls onTick at each interval,
 * which disables the view, applies the waiting color and background, and shows the remaining whole
 * seconds. onFinish re-enables the view, shows the finish text and applies the ready color and
 * background. A color of 0 or a null background leaves the view's current look unchanged.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvitec.qa.R;

/**
 * 验证码倒计时计时器。
 *
 * <p>继承自{@link android.os.CountDownTimer}，用于实现验证码发送后的倒计时功能。
 * 主要功能：
 * 1. 显示倒计时文本（如"60s后重新获取"）
 * 2. 在倒计时期间禁用按钮，防止重复点击
 * 3. 支持自定义颜色
 * 4. 支持立即完成倒计时
 *
 * <p>示例：
 * <pre>
 * VerifyCodeTimer timer = new VerifyCodeTimer(
 *     60000, 1000, // 总时长60秒，间隔1秒
 *     btnGetCode,   // 显示文本的TextView
 *     "%ds后重新获取", // 计时时的格式
 *     "发送验证码"    // 计时结束后的文本
 * );
 * timer.start();
 * </pre>
 *
 */
public final class VerifyCodeTimer extends CountDownTimer {
    /**
     * 显示倒计时文本的TextView。
     */
    private final TextView textView;

    /**
     * 倒计时时的文本格式，%d会被替换为剩余秒数。
     */
    private      String    tickFormat;

    /**
     * 倒计时结束后的文本。
     */
    private      String    finishText;

    /**
     * 倒计时期间的文本颜色。
     */
    private int disabledTextColor;

    /**
     * 倒计时结束后的文本颜色。
     */
    private int enabledTextColor;

    /**
     * 倒计时期间的背景Drawable。
     */
    private Drawable disabledBackground;

    /**
     * 倒计时结束后的背景Drawable。
     */
    private Drawable enabledBackground;

    /**
     * 构造验证码倒计时计时器。
     *
     * @param millisInFuture 总倒计时时长（毫秒）
     * @param countDownInterval 倒计时间隔（毫秒）
     * @param textView 显示倒计时文本的TextView
     * @param tickFormat 倒计时时的文本格式，%d会被替换为剩余秒数
     * @param finishText 倒计时结束后的文本
     */
    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView textView, String tickFormat, String finishText) {
        // Only schedules the countdown; nothing is shown until start() is called.
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tickFormat = tickFormat;
        this.finishText = finishText;
    }

    /**
     * 立即完成倒计时。
     *
     * <p>该方法会取消当前倒计时，并立即执行onFinish()方法。
     */
    public final void finishNow() {
        // Cancelling first stops pending ticks, so no later onTick can disable the view again
        // after it is re-enabled.
        this.cancel();
        this.onFinish();
    }

    /**
     * 设置倒计时期间和结束后的文本颜色。
     *
     * @param disabledColorRes 倒计时期间的颜色资源ID
     * @param enabledColorRes 倒计时结束后的颜色资源ID
     */
    public final void setColors(int disabledColorRes, int enabledColorRes) {
        // A resource id of 0 is skipped, leaving the stored color at 0, which onTick and onFinish
        // treat as "do not change the color". A resolved color whose value is 0 is skipped the
        // same way.
        if (disabledColorRes != 0) {
            this.disabledTextColor = ContextCompat.getColor(this.textView.getContext(), disabledColorRes);
        }
        if (enabledColorRes != 0) {
            this.enabledTextColor = ContextCompat.getColor(this.textView.getContext(), enabledColorRes);
        }
    }

    /**
     * 倒计时结束时的回调方法。
     *
     * <p>该方法会在倒计时结束后被调用，主要功能：
     * 1. 启用按钮，允许用户再次点击
     * 2. 显示finishText文本
     * 3. 应用结束后的颜色和背景
     *
     */
    @Override
    public void onFinish() {
        this.textView.setEnabled(true);
        // A non-empty finishText still goes through String.format with no arguments, so "%%" shows
        // as "%". A null or empty finishText falls back to R.string.countdown_finish.
        this.textView.setText(
                this.finishText != null && this.finishText.length() != 0 ? String.format(this.finishText) : textView.getContext().getString(R.string.countdown_finish)
        );
        Drawable drawable;
        if (this.enabledTextColor != 0) {
            this.textView.setTextColor(this.enabledTextColor);
        }

        if ((drawable = enabledBackground) != null) {
            textView.setBackground(drawable);
        }

    }

    /**
     * 倒计时每秒触发的回调方法。
     *
     * <p>该方法会在每一秒倒计时时被调用，主要功能：
     * 1. 禁用按钮，防止用户重复点击
     * 2. 更新按钮文本，显示剩余秒数
     * 3. 应用倒计时期间的颜色和背景
     *
     * @param millisUntilFinished 距离倒计时结束还剩余的毫秒数
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // The view is disabled and restyled on every tick, not once, so a view re-enabled in
        // between is disabled again at the next tick.
        this.textView.setEnabled(false);
        if (this.disabledTextColor != 0) {
            this.textView.setTextColor(this.disabledTextColor);
        }

        Drawable drawable;
        if ((drawable = disabledBackground) != null) {
            textView.setBackground(drawable);
        }

        // Seconds are truncated: 59800 ms with "%ds后重新获取" shows "59s后重新获取". A null or empty format
        // uses R.string.countdown_tick with the same seconds value.
        this.textView.setText(
                this.tickFormat == null || this.tickFormat.length() == 0 ? this.textView.getContext().getString(R.string.countdown_tick, millisUntilFinished / 1000) : String.format(this.tickFormat, millisUntilFinished / 1000)
        );
    }
}
