/*
 * Builds a confirmation popup from the dialog_image_center layout: an image, a title, positive and
 * negative buttons and a close icon, colored from the "fav_page_theme" theme and a dark or light
 * rounded background. The constructor only inflates and wires the views; nothing is on screen
 * until showDialog places them in a freshly built AlertDialog. The three click handlers all
 * dismiss that inner dialog, and the positive and negative buttons then run their optional
 * callbacks.
 */
package app.qa.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obvitec.qa.R;

import app.shell.ThemeManager;
import app.theme.FavPageTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageDialog extends AlertDialog {

    private final ConstraintLayout contentView;
    private final TextView positiveTv;
    private final TextView negativeTv;
    private final TextView tvTitle;
    private final ImageView imgDialog;
    private final ImageView ivClose;
    private final FavPageTheme theme;

    /**
     * Inflated once with no parent and reused on every showDialog call, so the same view tree
     * moves between windows.
     */
    private final View mRootView;
    /**
     * Null until showDialog runs, and replaced on each call; the click handlers dismiss whichever
     * dialog was created last.
     */
    private AlertDialog alertDialog;


    /**
     * message, positive and negative must be non-null, since isEmpty is called on each; an empty
     * string falls back to a string resource. listener and closeListener may be null.
     */
    public MessageDialog(Context context, Function0<Unit> listener, Function0<Unit> closeListener, int resId, String message, String positive, String negative) {
        super(context);


        mRootView = getLayoutInflater().inflate(R.layout.dialog_image_center, null);
        ThemeManager themeManager = ThemeManager.INSTANCE;
        theme = themeManager.getTheme("fav_page_theme", FavPageTheme.class);
        // 设置dialog属性
        setCancelable(true); // 可取消
        setCanceledOnTouchOutside(false); // 点击外部不可取消
        contentView = mRootView.findViewById(R.id.cl_content);
        positiveTv = mRootView.findViewById(R.id.tv_positive);
        negativeTv = mRootView.findViewById(R.id.tv_negative);
        tvTitle = mRootView.findViewById(R.id.tv_title);
        imgDialog = mRootView.findViewById(R.id.img_dialog);
        ivClose = mRootView.findViewById(R.id.iv_close);


        if (themeManager.isDarkTheme()) {
            contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_corner_dark));
        } else {
            contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_corner_white));
        }
        // result stays null when the caller's text was empty, which selects the fallback resource
        // on the next check; the same pattern repeats for both buttons.
        Unit result = null;
        if (!message.isEmpty()) {
            tvTitle.setText(message);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            tvTitle.setText(R.string.fav_search_clear_history);
        }
        tvTitle.setTextColor(theme.getMainTitleColor());

        result = null;
        if (!positive.isEmpty()) {
            positiveTv.setText(positive);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            positiveTv.setText(R.string.clear_self_created_empty);
        }

        result = null;
        if (!negative.isEmpty()) {
            negativeTv.setText(negative);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            negativeTv.setText(R.string.fav_search_cancel);
        }
        // This call replaces the main title color set above, so the title ends up in
        // getTitleColor.
        tvTitle.setTextColor(theme.getTitleColor());
        imgDialog.setImageResource(resId);
        MessageDialog dialogImageCenter = this;
        positiveTv.setOnClickListener(view -> {
                    onPositiveClick(dialogImageCenter, listener, view);
                }
        );
        negativeTv.setOnClickListener(view -> {
            onNegativeClick(dialogImageCenter, closeListener, view);
        });
        ivClose.setOnClickListener(view -> {
            onCloseClick(dialogImageCenter, view);
        });

    }

    /**
     * The dialog is dismissed before the listener runs, so a listener that opens another dialog
     * does not stack it under this one.
     */
    private static final void onPositiveClick(MessageDialog this$0, Function0 listener, View it) {
        this$0.alertDialog.dismiss();
        if (listener != null) {
            listener.invoke();
        }
    }

    private static final void onNegativeClick(MessageDialog this$0, Function0 closeListener, View it) {
        this$0.alertDialog.dismiss();
        if (closeListener != null) {
            closeListener.invoke();
        }
    }

    /**
     * Unlike the negative button, closing runs no callback.
     */
    private static final void onCloseClick(MessageDialog this$0, View it) {
        this$0.alertDialog.dismiss();
    }

    public final void showDialog() {
        // A new dialog is built each call, so the window settings below must be reapplied every
        // time.
        alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window != null) {

            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Converts 295 dp to pixels for the device density, for example 590 px at density
                // 2.
                attributes.width = com.blankj.utilcode.util.ConvertUtils.dp2px(295f); // 设置宽度
            }
            // 设置背景颜色
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Pushes the changed width back to the window; editing the attributes object alone is
            // not guaranteed to take effect.
            window.setAttributes(attributes);
            // 将自定义的内容视图设置到dialog中
            if (mRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
            // The root view was detached above first, because adding a view that still has a
            // parent throws IllegalStateException, as happens on a second showDialog call.
            window.setContentView(mRootView);

        }
    }
}
