/*
 * A Fragment base class that fills ARouter-injected fields in onCreate and calls the loadTheme
 * hook on every onStart. That hook is empty here, and subclasses override it to restyle their
 * views. It offers shared helpers: toasts and snackbars whose text is resolved through the
 * application context, dp conversion, and keyboard show and hide. Keyboard calls and the toolbar
 * back button first check isActivityDestroyed. Default hooks such as onBackPressed and the
 * touch-view lists return false or null until a subclass overrides them.
 */
package com.alvero.hcbase.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import main.CoreApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import keyboard.KeyboardUtils;
import toast.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;

import java.util.List;

/**
 * 直接继承自Fragment 的 基类
 */
public abstract class BaseCompatFragment extends Fragment {

    protected void loadTheme() {
    }

    /**
     * Returns the host only when it exists, is not destroyed and is a BaseActivity; otherwise it
     * returns null, so callers must handle null.
     */
    public BaseActivity getBaseCompatActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity.isDestroyed()) {
            return null;
        }
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        }

        return null;
    }

    public boolean onBackPressed() {
        return false;
    }

    public List<View> getDisTouchableEventViews() {
        return null;
    }

    public List<View> getTouchableEventViews() {
        return null;
    }
    public void showToast(CharSequence message) {
        ToastUtil.show(CoreApplication.getAppContext(), message);
    }
    public void showSnackbarToast(View view, @StringRes int message) {
        // Uses SNACK_BAR_DEFAULT_LINES, so the text wraps to at most 5 lines.
        showSnackbarToast(view, message, SNACK_BAR_DEFAULT_LINES);
    }

    public void showSnackbarToast(View view, @StringRes int message, int lines) {
        // The string is resolved from the application context rather than the fragment, so the
        // lookup does not depend on the fragment being attached.
        Snackbar.make(view, CoreApplication.getAppContext().getString(message), Snackbar.LENGTH_SHORT).setTextMaxLines(lines).show();
    }
    public void showToast(@StringRes int message) {
        ToastUtil.show(CoreApplication.getAppContext(), CoreApplication.getAppContext().getString(message));
    }


    /**
     * The parameter named px is treated as a dp value and scaled by display density. For example,
     * 10 at density 2.0 gives 20 pixels.
     */
    public static float dpToPx(Context context, float px) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, context.getResources().getDisplayMetrics());
    }

    protected void initMojiToolbar(@Nullable MojiToolbar mojiToolbar) {
        if(mojiToolbar == null) {
            return;
        }
        mojiToolbar.showBackIcon();
        // Clicks after the fragment has gone do nothing. Otherwise the keyboard is hidden before
        // the host finishes, so it is not left open over the next screen.
        mojiToolbar.setBackOnclickListener(view -> {
            if (isActivityDestroyed()) {
                return;
            }
            hideSoftKeyboard();
            getBaseCompatActivity().finish();
        });
    }

    private static final int SNACK_BAR_DEFAULT_LINES = 5;

    // Fragment是否已不再存活
    public boolean isActivityDestroyed() {
        Activity activity = getActivity();
        // True if any one condition holds: there is no host, the host is destroyed, the fragment
        // is not added, or it is detached.
        return activity == null || activity.isDestroyed() || !isAdded() || isDetached();
    }

    // 隐藏软键盘
    public void hideSoftKeyboard() {
        if (isActivityDestroyed()) {
            return;
        }
        // Only the view that currently has focus in the host can be used to dismiss the keyboard;
        // if nothing has focus, nothing is done.
        View view = getBaseCompatActivity().getCurrentFocus();
        if (view != null) KeyboardUtils.hideKeyboard(view);
    }


    public void showKeyboard(EditText editView) {
        if (isActivityDestroyed()) {
            return;
        }
        // The keyboard only opens for an empty field, so a prefilled field leaves the keyboard
        // closed.
        if (TextUtils.isEmpty(editView.getText().toString())) {
            KeyboardUtils.showKeyboard(editView, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ARouter-injected fields before any subclass onCreate code that follows super can
        // read them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplying the theme on each start lets a fragment that comes back to the foreground
        // pick up a theme change.
        loadTheme();
    }
}
