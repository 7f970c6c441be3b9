/*
 * An abstract password setup screen: onCreateView inflates a ToolbarBinding, then wires the
 * toolbar, an InputFieldController for the password field, and the submit listener. On submit, the
 * keyboard is hidden and the password is checked. An empty password or one outside 6 to 18
 * characters triggers ProgressHelper with code 1 or 15; a valid one goes to the subclass through
 * doSubmitClick. loadTheme colors the title, field, divider and hint from the "login_theme"
 * provider, and it relies on binding already existing.
 */
package com.alvero.hcbase.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import theme.LoginThemeProvider;
import app.shell.ThemeManager;
import app.ui.InputFieldController;
import app.ui.ProgressHelper;

import app.binding2.ToolbarBinding;

public abstract class BaseSetUpPasswordFragment extends BaseCompatFragment {

    /**
     * Both bounds are inclusive: lengths 6 and 18 pass, while 5 and 19 are rejected.
     */
    private static final int MAX_PASSWORD_LENGTH = 18;
    private static final int MIN_PASSWORD_LENGTH = 6;

    public static final Companion Companion = new Companion();

    /**
     * Created in initView; until then it is null, and the submit listener treats a null controller
     * as an empty password.
     */
    @Nullable
    private InputFieldController viewShowHideHelper;

    public abstract void doSubmitClick(String password);

    public ToolbarBinding binding;
    public final ToolbarBinding getBinding() {
        return binding;
    }
    public final void setBinding(ToolbarBinding binding) {
        this.binding = binding;
    }

    private void initView(){
        initMojiToolbar(binding.toolbar);
        binding.passwordEditText.setSelection(0);

        viewShowHideHelper = new InputFieldController();
        // The controller receives the password field, the show/hide toggle, the clear button and
        // the submit button.
        viewShowHideHelper.setup(null, null, binding.passwordEditText, binding.showHideView, binding.clearView, binding.submitButton, null);
        // Runs after setup, and only opens the keyboard when the field is empty.
        showKeyboard(binding.passwordEditText);
    }

    private void initListener(){
        binding.submitButton.setOnClickListener(view -> {
            hideSoftKeyboard();
            String password =  viewShowHideHelper != null ? viewShowHideHelper.getPassword() : null;
            if ((password == null || password.length() == 0)) {
                ProgressHelper.showProgressDialog(getBaseCompatActivity(), 1, false);
                return;
            }
            // For example, "abc12" (5 characters) is rejected with code 15, while "abc123" goes on
            // to doSubmitClick.
            if ((password.length() < MIN_PASSWORD_LENGTH || password.length() > MAX_PASSWORD_LENGTH)) {
                ProgressHelper.showProgressDialog(getBaseCompatActivity(), 15, false);
                return;
            }

            doSubmitClick(password);
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = ToolbarBinding.inflate(inflater,container, false);
        // initView must run before initListener, since the listener reads the controller that
        // initView creates.
        initView();
        initListener();
        return binding.getRoot();
    }

    @Override
    protected void loadTheme() {
        super.loadTheme();

        View view = getView();
        if (view != null) {
            view.setBackground(ThemeManager.INSTANCE.getThemeDrawable());
        }

        // binding is used without a null check, which holds because onStart, and with it this
        // call, comes after onCreateView has set binding.
        LoginThemeProvider themeProvider = ThemeManager.INSTANCE.getTheme(
            "login_theme", LoginThemeProvider.class);

        binding.titleView.setTextColor(themeProvider.getPrimaryColor());
        binding.passwordEditText.setTextColor(themeProvider.getPrimaryColor());

        binding.dividerView.setBackgroundColor(themeProvider.getSecondaryColor());
        binding.hintView.setTextColor(themeProvider.getAccentColor());
    }

    public static final class Companion {
        private Companion() {

        }
    }
}
