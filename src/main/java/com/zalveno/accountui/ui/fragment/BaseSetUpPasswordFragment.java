/*
 * Base screen for choosing a password. It has one input with a visibility toggle and a clear
 * button, and a submit button that checks the length before handing the text to the subclass's
 * doSubmitClick. onCreateView stores the binding first and then runs initView, initListener and
 * initObserver, because each of them calls getBinding, which throws until setBinding has run.
 * Loading and message LiveData from the inherited view model are observed with the view's
 * lifecycle owner. The host activity's loading indicator and the message dialogs therefore follow
 * the view, not the fragment.
 */
package com.zalveno.accountui.ui.fragment;

import databinding.SetUpPasswordBinding;

import theme.ThemeManager;

import kotlin.Unit;

import ui.MessageDialogs;

import themedata.LoginThemeColors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import compat.BaseCompatActivity;

import helper.ErrorDialogHelper;
import helper.PasswordVisibilityHelper;

public abstract class BaseSetUpPasswordFragment extends BaseLoginPlatformFragment {
    /**
     * Accepted lengths are 6 to 18 inclusive; the check in initListener uses literals equal to
     * these two values.
     */
    private static final int MAX_PASSWORD_LENGTH = 18;
    private static final int MIN_PASSWORD_LENGTH = 6;
    public static final Companion Companion = new Companion(null);
    public SetUpPasswordBinding binding;
    private PasswordVisibilityHelper viewShowHideHelper;

    public final SetUpPasswordBinding getBinding() {
        SetUpPasswordBinding setUpPasswordBinding = this.binding;
        if (setUpPasswordBinding != null) {
            return setUpPasswordBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public void initListener() {
        // Hides the keyboard, then reads the text through the visibility helper, which is null
        // before initView. Null or empty text shows error 1 and a length outside 6..18 shows error
        // 15; for example "abc" fails, 6 or 18 characters pass and 19 fail.
        getBinding().submitButton.setOnClickListener(view -> {
            hideSoftKeyboard();
            PasswordVisibilityHelper passwordVisibilityHelper = this.viewShowHideHelper;
            String password = passwordVisibilityHelper != null ? passwordVisibilityHelper.getText() : null;

            if (password == null || password.length() == 0) {
                ErrorDialogHelper.showError(this.getBaseCompatActivity(), 1, false);
            } else if (password.length() < 6 || password.length() > 18) {
                ErrorDialogHelper.showError(this.getBaseCompatActivity(), 15, false);
            } else {
                this.doSubmitClick(password);
            }
        });
    }

    public abstract void doSubmitClick(String password);

    public void initObserver() {
        // True shows and false hides the host activity's loading indicator; neither is shown if
        // there is no host.
        LiveData<Boolean> showLoading = getViewModel().getLoading();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        showLoading.observe(viewLifecycleOwner, new FunctionObserver(isLoading -> {
            if ((Boolean) isLoading) {
                BaseCompatActivity baseCompatActivity = getBaseCompatActivity();
                if (baseCompatActivity != null) {
                    baseCompatActivity.showLoading();
                }
            } else {
                BaseCompatActivity baseCompatActivity2 = getBaseCompatActivity();
                if (baseCompatActivity2 != null) {
                    baseCompatActivity2.hideLoading();
                }
            }
            return Unit.INSTANCE;
        }));
        LiveData liveData2 = getViewModel().getMessage();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Every emitted message opens a dialog; requireContext throws if the fragment is detached
        // when a value arrives.
        liveData2.observe(viewLifecycleOwner2, new FunctionObserver(message -> {
            MessageDialogs.showMessage(requireContext(), (String) message);
            return Unit.INSTANCE;
        }));
    }

    public void initView() {
        // The helper is bound to the input, toggle, clear and submit views so it can read and show
        // or hide the password; the trailing arguments are passed as they are. The keyboard is
        // then opened on the input.
        initMojiToolbar(getBinding().toolbar);
        getBinding().passwordInput.setSelection(0);
        viewShowHideHelper = new PasswordVisibilityHelper();
        PasswordVisibilityHelper passwordVisibilityHelper = viewShowHideHelper;
        PasswordVisibilityHelper.bind(passwordVisibilityHelper, null, null, getBinding().passwordInput, getBinding().visibilityToggle, getBinding().clearButton, getBinding().submitButton, null, 64, null);
        showKeyboard(getBinding().passwordInput);
    }

    @Override
    protected void loadTheme() {
        super.loadTheme();
        View view = getView();
        if (view != null) {
            view.setBackground(ThemeManager.INSTANCE.getBackgroundDrawable());
        }
        // Colors for the title, input, container and description all come from the theme entry
        // stored under "login_theme".
        LoginThemeColors themeColors = (LoginThemeColors) ThemeManager.INSTANCE.getThemeValue("login_theme", LoginThemeColors.class);
        getBinding().titleText.setTextColor(themeColors.getTextColor());
        getBinding().passwordInput.setTextColor(themeColors.getTextColor());
        getBinding().containerView.setBackgroundColor(themeColors.getBackgroundColor());
        getBinding().descriptionText.setTextColor(themeColors.getHintColor());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(SetUpPasswordBinding.inflate(inflater, container, false));
        initView();
        initListener();
        initObserver();
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void setBinding(SetUpPasswordBinding setUpPasswordBinding) {
        Intrinsics.checkNotNullParameter(setUpPasswordBinding, "<set-?>");
        this.binding = setUpPasswordBinding;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
