/*
 * Builds a centered dialog from the dialog_center_common layout. The constructor fills in the
 * title, the content, up to two buttons and an optional no-more-hint checkbox row, and colors them
 * for the dark or light theme. This dialog is never shown itself: showDialog creates a separate
 * AlertDialog, moves the prepared view into that dialog's window and shows it. Button clicks
 * dismiss that shown dialog and then run their callbacks, and its dismissal is forwarded to the
 * listener kept by setOnDismissListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import main.CoreApplication;
import com.obvitec.qa.R;




import app.shell.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemePageProvider;

import kotlin.Unit;

/**
 * 通用弹窗
 */
public final class CommonDialog extends AlertDialog {
    // 分割线
    private final View lineView;
    /**
     * The constructor gives it the same page default color as lineView.
     */
    private final View dividerView;

    /**
     * The inflated layout, kept so that showDialog can place it in the shown dialog's window.
     */
    private final View rootView;
    private final TextView titleText;
    private final TextView contentText;
    private final TextView positiveButton;
    private final TextView negativeButton;
    private final LinearLayout noMoreHintLayout;
    /**
     * The dialog that is actually shown; it stays null until showDialog runs, and both button
     * handlers dismiss through it.
     */
    private AlertDialog alertDialog;
    private final CheckBox checkBox;
    /**
     * Copy of the listener given to setOnDismissListener, called when the shown dialog is
     * dismissed.
     */
    private OnDismissListener dismissListener;

    /**
     * An empty string counts as absent: empty content or button text hides that view (visibility 8
     * is GONE, 0 is VISIBLE), while an empty title only clears the text. When showNoMoreHint is
     * null or false, the checkbox row keeps its layout visibility.
     */
    public CommonDialog(@NonNull Context context, @NonNull String title, @NonNull String content, @NonNull String btnPositiveText, @NonNull String btnNegativeText, @Nullable Function0<Unit> positiveClick, @Nullable Function0<Unit> negativeClick, @Nullable Boolean showNoMoreHint, @Nullable Function1<? super Boolean, Unit> noMoreHintListener, boolean customNegativeColor) {
        super(context);
        // The view is inflated without a parent, so getRootView below returns the view itself and
        // the background lands on the layout root.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_center_common, null);
        rootView = inflate;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.rootView.getRootView().setBackground(createBackground());
        View found = this.rootView.findViewById(R.id.tv_title);
        titleText = (TextView) found;
        found = this.rootView.findViewById(R.id.tv_content);
        contentText = (TextView) found;
        found = this.rootView.findViewById(R.id.btn_pos);
        positiveButton = (TextView) found;
        found = this.rootView.findViewById(R.id.btn_neg);
        negativeButton = (TextView) found;
        found = this.rootView.findViewById(R.id.ll_no_more_hint);
        noMoreHintLayout = (LinearLayout) found;
        found = this.rootView.findViewById(R.id.checkbox);
        checkBox = (CheckBox) found;
        found = this.rootView.findViewById(R.id.view_line);
        lineView = found;
        found = this.rootView.findViewById(R.id.view_divider);
        dividerView = found;

        // areEqual treats null as unequal to true, so only an explicit TRUE shows the row.
        if (Intrinsics.areEqual(showNoMoreHint, true)) {
            noMoreHintLayout.setVisibility(0);
        }

        boolean empty;

        if (title.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if (!empty) {
            titleText.setText(title);
        } else {
            titleText.setText("");
        }

        if (content.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if (!empty) {
            contentText.setText(content);
            contentText.setVisibility(0);
        } else {
            contentText.setVisibility(8);
        }

        if (btnPositiveText.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if (!empty) {
            positiveButton.setText(btnPositiveText);
            // When a positive button is shown and customNegativeColor is false, the negative
            // button takes the theme text color; otherwise it keeps its layout color.
            if (!customNegativeColor) {
                negativeButton.setTextColor(themeTextColor());
            }
        } else {
            positiveButton.setVisibility(8);
        }

        if (btnNegativeText.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if (!empty) {
            negativeButton.setText(btnNegativeText);
        } else {
            negativeButton.setVisibility(8);
        }

        this.titleText.setTextColor(themeTextColor());
        this.contentText.setTextColor(themeTextColor());
        View[] lines = new View[]{this.lineView, this.dividerView};

        for (int index = 0; index < 2; ++index) {
            found = lines[index];
            // A new ThemePageProvider is created for each of the two views.
            found.setBackgroundColor((new ThemePageProvider()).getDefaultColor());
        }

        // 两个按钮都显示时才显示按钮间的分割线
        if (negativeButton.getVisibility() != 0 || positiveButton.getVisibility() != 0) {
            // Alpha zero makes the divider invisible but keeps its space in the layout.
            dividerView.setAlpha(0.0F);
        }

        View.OnClickListener clickListener = (clicked) -> {
            onPositiveClick(this, positiveClick, clicked);
        };
        positiveButton.setOnClickListener(clickListener);
        clickListener = (clicked) -> {
            onNegativeClick(this, negativeClick, clicked);
        };
        negativeButton.setOnClickListener(clickListener);
        clickListener = (clicked) -> {
            onCheckBoxClick(noMoreHintListener, this, clicked);
        };
        checkBox.setOnClickListener(clickListener);

    }

    /**
     * Fills in defaults from a bit mask: each set bit, from 2 for the title up to 512 for
     * customNegativeColor, replaces one argument. Strings default to empty, callbacks to null,
     * showNoMoreHint to FALSE and customNegativeColor to true. Example: values 8 | 512 = 520 hides
     * the positive button and keeps the title and content.
     */
    public CommonDialog(Context context, String title, String content, String btnPositiveText, String btnNegativeText, Function0 positiveClick, Function0 negativeClick, Boolean showNoMoreHint, Function1 noMoreHintListener, boolean customNegativeColor, int values, DefaultConstructorMarker marker) {
        this(context,
                (values & 2) != 0 ? "" : title,
                (values & 4) != 0 ? "" : content,
                (values & 8) != 0 ? "" : btnPositiveText,
                (values & 16) != 0 ? "" : btnNegativeText,
                (values & 32) != 0 ? null : positiveClick,
                (values & 64) != 0 ? null : negativeClick,
                (values & 128) != 0 ? Boolean.FALSE : showNoMoreHint,
                (values & 256) != 0 ? null : noMoreHintListener,
                (values & 512) != 0 ? true : customNegativeColor);
    }

    /**
     * The dialog is dismissed before the callback runs; this needs alertDialog, which is only set
     * by showDialog.
     */
    private static final void onPositiveClick(CommonDialog dialog, Function0 positiveClick, View view) {
        dialog.alertDialog.dismiss();
        if (positiveClick != null) {
            positiveClick.invoke();
        }

    }

    private static final void onNegativeClick(CommonDialog dialog, Function0 negativeClick, View view) {
        dialog.alertDialog.dismiss();
        if (negativeClick != null) {
            negativeClick.invoke();
        }

    }

    /**
     * By the time this runs the click has already toggled the checkbox, so the new state is
     * reported; the dialog stays open.
     */
    private static final void onCheckBoxClick(Function1 noMoreHintListener, CommonDialog dialog, View view) {
        if (noMoreHintListener != null) {
            noMoreHintListener.invoke(dialog.checkBox.isChecked());
        }

    }

    /**
     * Picks the background drawable by ThemeManager's dark flag; it is used for both the layout
     * root and the shown window.
     */
    private final Drawable createBackground() {
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return ContextCompat.getDrawable(this.getContext(), R.drawable.bg_dialog_dark);
        } else {
            return ContextCompat.getDrawable(this.getContext(), R.drawable.bg_dialog_light);
        }
    }

    /**
     * Passes a dismissal of the shown dialog on to the saved listener; if no listener was set,
     * nothing happens.
     */
    private static final void dispatchDismiss(CommonDialog dialog, DialogInterface dialogInterface) {
        OnDismissListener listener = dialog.dismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }

    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // The listener is kept here as well because the visible dialog is a different AlertDialog,
        // which reaches it through dispatchDismiss.
        super.setOnDismissListener(listener);
        this.dismissListener = listener;
    }

    /**
     * The color is resolved through the application context and follows ThemeManager's dark flag
     * at the moment of the call.
     */
    public final int themeTextColor() {
        Context context = CoreApplication.getAppContext();
        if (ThemeManager.INSTANCE.isDarkTheme()) {
            return context.getResources().getColor(R.color.dialog_text_dark);
        } else {
            return context.getResources().getColor(R.color.dialog_text_light);
        }
    }

    /**
     * Each call creates and shows a new AlertDialog, replaces alertDialog with it and moves the
     * same root view into it.
     */
    public final void showDialog() {
        AlertDialog dialog = (new Builder(this.getContext())).create();
        this.alertDialog = dialog;

        dialog.show();

        Window window = this.alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The window is 295 dp wide.
                attributes.width = com.blankj.utilcode.util.ConvertUtils.dp2px(295.0F);
            }

            window.setBackgroundDrawable(createBackground());
            window.setAttributes(attributes);
            // A view can have only one parent, so the root view is detached from any earlier
            // dialog before it is set as content, as happens on a second call.
            if (this.rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
            }
            window.setContentView(this.rootView);
        }

        this.alertDialog.setOnDismissListener((dialogInterface) -> {
            dispatchDismiss(this, dialogInterface);
        });
    }
}
