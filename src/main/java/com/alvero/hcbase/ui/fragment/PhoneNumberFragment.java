/*
 * Shows a phone-number entry screen that serves both login and phone binding, chosen by the
 * "is_bind" argument. onCreateView inflates the binding and then runs initView, which sets the
 * texts and the input watcher, then initListener and initObserver. After initView it obtains the
 * libphonenumber instance. On submit the number is validated against the current country code. In
 * bind mode the fragment navigates straight to the bind screen. Otherwise it asks the view model
 * whether the number is registered, and the LiveData observer routes the answer to one of two
 * screens. The country picker is opened through ARouter, and its result comes back through
 * onActivityResult.
 */
package com.alvero.hcbase.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import com.obvitec.qa.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.alvero.hcbase.ui.BaseActivity;

import kotlin.jvm.functions.Function1;
import app.ui.ActivityTransitionUtils;
import app.ui.InputFieldController;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.shell.ThemeManager;
import app.shell.ThemeResources;

import com.alibaba.android.arouter.launcher.ARouter;
import theme.LoginThemeProvider;

import toast.ToastUtil;

import app.binding2.LoginBinding;

import kotlin.Unit;
import app.event.LiveEvent;

import app.helper.AccountNavKt;
import app.helper.PhoneUtilsKt;

/**
 * ARouter registers this fragment under this path, so other code can build navigation to it by the
 * string alone.
 */
@Route(path = "/HCAccount/PhoneNumberFragment")
public final class PhoneNumberFragment extends BaseLoginPlatformFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed as the request code when the country picker opens; onActivityResult compares against
     * the same value, 1001, written as a literal.
     */
    public static final int REQUEST_CODE_PHONE_NUMBER = 1001;
    /**
     * Read from the "is_bind" argument in onCreateView before initView runs, and it stays false
     * when there are no arguments. It selects the titles, the explanation's visibility and the
     * submit path.
     */
    private boolean isBindPhone;
    /**
     * Assigned in onCreateView only after initView has run. The submit handler throws if it is
     * still unset.
     */
    private PhoneNumberUtil phoneUtil;
    /**
     * Kept separately from the inherited code and evaluated when the instance is built: an empty
     * inherited code gives "86". Only onActivityResult changes it afterwards. Validation, the
     * registration check and every navigation read this copy.
     */
    private String countryCode = getCountryCode().length() == 0 ? "86" : getCountryCode();
    /**
     * Set in onCreateView. Every access checks for null and throws
     * UninitializedPropertyAccessException, so any method that touches the views must run after
     * onCreateView has assigned it.
     */
    private LoginBinding viewBinding;
    /**
     * Holds the InputFieldController built in initView; nothing else here reads it.
     */
    private InputFieldController viewShowHideHelper;

    /**
     * Called at the end of initView, after the binding exists. It attaches the country-picker
     * click to the second icon and the submit click to the button.
     */
    private final void initListener() {
        LoginBinding loginBinding = this.viewBinding;
        LoginBinding loginBinding2 = null;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding = null;
        }
        loginBinding.secondIcon.setOnClickListener(view -> onCountryCodeClicked(this, view));
        LoginBinding loginBinding3 = this.viewBinding;
        if (loginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            loginBinding2 = loginBinding3;
        }
        loginBinding2.submitButton.setOnClickListener(view -> onLoginClicked(this, view));
    }

    /**
     * Builds the SelectCountry route with the shared enter and exit animations. It navigates from
     * the hosting activity with REQUEST_CODE_PHONE_NUMBER, so the picked country returns through
     * onActivityResult.
     */
    private static final void onCountryCodeClicked(PhoneNumberFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ARouter.getInstance().build("/HCAccount/SelectCountry").withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim).navigation(this$0.getActivity(), REQUEST_CODE_PHONE_NUMBER);
    }

    /**
     * Order of work: strip spaces from the field, validate, then either open the bind screen or
     * start the registration check.
     */
    private static final void onLoginClicked(PhoneNumberFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginBinding loginBinding = this$0.viewBinding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding = null;
        }
        // The input shows the number with spaces; they are removed before use
        String phoneNumber = StringsKt.replace(loginBinding.inputField.getText().toString(), " ", "", false);
        PhoneNumberUtil phoneNumberUtil = this$0.phoneUtil;
        if (phoneNumberUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneUtil");
            phoneNumberUtil = null;
        }
        // The code is parsed with toIntOrNull, so "86" gives 86, while an empty or non-numeric
        // code gives null. An invalid result shows a toast and ends the handler with no navigation
        // or request. For example, "138 1234 5678" becomes "13812345678" before the check.
        if (!PhoneUtilsKt.isValidPhone(phoneNumberUtil, phoneNumber, StringsKt.toIntOrNull(this$0.countryCode))) {
            ToastUtil.show(this$0.getContext(), R.string.invalidPhoneNumber);
            return;
        }
        // Bind mode skips the registration check and opens the bind screen with the stripped
        // number, the code and a true flag. Without a BaseActivity nothing happens.
        if (this$0.isBindPhone) {
            BaseActivity baseActivity = this$0.getBaseCompatActivity();
            if (baseActivity != null) {
                AccountNavKt.openBindPhone(baseActivity, phoneNumber, this$0.countryCode, true);
                return;
            }
            return;
        }
        // This only starts the check; the answer arrives later through the LiveData observed in
        // initObserver.
        this$0.getViewModel().isPhoneRegistered(this$0.countryCode, phoneNumber);
    }

    /**
     * Observes with the view's lifecycle owner, so LiveData delivers results only while the view
     * is active and drops the observer when the view is destroyed.
     */
    private final void initObserver() {
        LiveData<LiveEvent<Boolean>> liveDataP = getViewModel().getPhoneRegisteredLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Adapts the observer callback to Function1. The untyped invoke casts its argument to
        // LiveEvent and returns Unit.
        final class PhoneCheckCallback extends Lambda implements Function1 {
            PhoneCheckCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((LiveEvent) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LiveEvent<Boolean> liveEvent) {
                LoginBinding loginBinding = null;
                // A null result means the event has nothing to act on, and the callback does
                // nothing.
                final Boolean result = liveEvent.getContentIfNotHandled();
                if (result != null) {
                    final PhoneNumberFragment phoneNumberFragment = PhoneNumberFragment.this;
                    boolean resultValue = result.booleanValue();
                    LoginBinding loginBinding2 = phoneNumberFragment.viewBinding;
                    if (loginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    } else {
                        loginBinding = loginBinding2;
                    }
                    // The number is read from the field again rather than taken from the request,
                    // so the navigation uses whatever the field holds when the answer arrives.
                    final String phoneNumber = StringsKt.replace(loginBinding.inputField.getText().toString(), " ", "", false);
                    // A true answer opens the password-and-verification screen; false opens phone
                    // verification. Both need a BaseActivity and receive the stripped number and
                    // the current code.
                    if (resultValue) {
                        BaseActivity baseActivity = phoneNumberFragment.getBaseCompatActivity();
                        if (baseActivity != null) {
                            Intrinsics.checkNotNullExpressionValue(baseActivity, "baseCompatActivity");
                            AccountNavKt.openExperimentPhonePswAndVer(baseActivity, phoneNumber, phoneNumberFragment.countryCode);
                        }
                    } else {
                        BaseActivity baseActivity = phoneNumberFragment.getBaseCompatActivity();
                        if (baseActivity != null) {
                            Intrinsics.checkNotNullExpressionValue(baseActivity, "baseCompatActivity");
                            AccountNavKt.openPhoneVerification(baseActivity, phoneNumber, phoneNumberFragment.countryCode);
                        }
                    }
                }
            }
        }
        final Function1 callback = new PhoneCheckCallback();
        // Each value emitted by the LiveData is forwarded through onPhoneCheckChanged to the
        // callback above.
        liveDataP.observe(viewLifecycleOwner, obj -> onPhoneCheckChanged(callback, obj));
    }

    private static final void onPhoneCheckChanged(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    /**
     * Needs isBindPhone already read, since the title, subtitle and explanation visibility depend
     * on it. It finishes by calling initListener and initObserver, so all view wiring happens in
     * one pass from onCreateView.
     */
    private final void initView() {
        LoginBinding loginBinding = this.viewBinding;
        LoginBinding loginBinding2 = null;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding = null;
        }
        loginBinding.fourthLabel.setText(getString(this.isBindPhone ? R.string.bindPhoneTitle : R.string.phoneLoginTitle));
        LoginBinding loginBinding3 = this.viewBinding;
        if (loginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding3 = null;
        }
        loginBinding3.thirdLabel.setText(getString(this.isBindPhone ? R.string.bindPhoneSubtitle : R.string.phoneLoginSubtitle));
        LoginBinding loginBinding4 = this.viewBinding;
        if (loginBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding4 = null;
        }
        View view = loginBinding4.firstLabel;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.tvBindExplanation");
        // 0 is View.VISIBLE and 8 is View.GONE, so the explanation takes no space in login mode.
        view.setVisibility(this.isBindPhone ? 0 : 8);
        LoginBinding loginBinding5 = this.viewBinding;
        if (loginBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding5 = null;
        }
        // Shows the code with a plus sign, for example "+86" for the default.
        loginBinding5.secondLabel.setText("+" + this.countryCode);
        InputFieldController inputFieldController = new InputFieldController();
        LoginBinding loginBinding6 = this.viewBinding;
        if (loginBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding6 = null;
        }
        EditText editText = loginBinding6.inputField;
        LoginBinding loginBinding7 = this.viewBinding;
        if (loginBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding7 = null;
        }
        // Only the input field and the first icon are handed to the controller; the remaining
        // slots are passed as null.
        inputFieldController.setup(editText, loginBinding7.firstIcon, null, null, null, null, null);
        this.viewShowHideHelper = inputFieldController;
        LoginBinding loginBinding8 = this.viewBinding;
        if (loginBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding8 = null;
        }
        Button button = loginBinding8.submitButton;
        Intrinsics.checkNotNullExpressionValue(button, "viewBinding.loginBtn");
        // Starts disabled because the field is empty when the view is created; afterTextChanged
        // takes over from here.
        setLoginBtnEnable(button, false);
        LoginBinding loginBinding9 = this.viewBinding;
        if (loginBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            loginBinding2 = loginBinding9;
        }
        EditText editText2 = loginBinding2.inputField;
        // Style 1 is Typeface.BOLD, applied over the field's current typeface family.
        editText2.setTypeface(editText2.getTypeface(), 1);
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                PhoneNumberFragment fragment = PhoneNumberFragment.this;
                LoginBinding loginBinding10 = fragment.viewBinding;
                if (loginBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    loginBinding10 = null;
                }
                EditText inputField = loginBinding10.inputField;
                Intrinsics.checkNotNullExpressionValue(inputField, "viewBinding.etPhoneNumber");
                // Delegates to onPhoneNumberTextChanged, passing this watcher along with the
                // field.
                fragment.onPhoneNumberTextChanged(charSequence, this, inputField);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                PhoneNumberFragment fragment = PhoneNumberFragment.this;
                LoginBinding loginBinding10 = fragment.viewBinding;
                if (loginBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    loginBinding10 = null;
                }
                Button button2 = loginBinding10.submitButton;
                Intrinsics.checkNotNullExpressionValue(button2, "viewBinding.loginBtn");
                // Enables the button only when the text is not blank, so a field holding only
                // spaces keeps it disabled.
                fragment.setLoginBtnEnable(button2, !StringsKt.isBlank(editable));
            }
        });
        initListener();
        initObserver();
    }

    /**
     * Calls super first, then colours the views from the "login_theme" provider and
     * ThemeResources. Every binding access throws if onCreateView has not yet assigned the
     * binding.
     */
    @Override
    protected void loadTheme() {
        LoginBinding loginBinding;
        super.loadTheme();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        final LoginThemeProvider loginThemeProvider = themeManager.getTheme("login_theme", LoginThemeProvider.class);
        View view = getView();
        if (view != null) {
            // The background is set only when getView returns a view; otherwise this step is
            // skipped.
            view.setBackground(themeManager.getThemeDrawable());
        }
        LoginBinding loginBinding2 = this.viewBinding;
        if (loginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding = null;
        } else {
            loginBinding = loginBinding2;
        }
        loginBinding.fourthLabel.setTextColor(loginThemeProvider.getAccentColor());
        LoginBinding loginBinding4 = this.viewBinding;
        if (loginBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding4 = null;
        }
        loginBinding4.secondLabel.setTextColor(loginThemeProvider.getAccentColor());
        LoginBinding loginBinding5 = this.viewBinding;
        if (loginBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding5 = null;
        }
        loginBinding5.inputField.setTextColor(loginThemeProvider.getAccentColor());
        LoginBinding loginBinding6 = this.viewBinding;
        if (loginBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding6 = null;
        }
        loginBinding6.topDivider.setBackgroundColor(loginThemeProvider.getPrimaryColor());
        LoginBinding loginBinding7 = this.viewBinding;
        if (loginBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding7 = null;
        }
        loginBinding7.bottomDivider.setBackgroundColor(ThemeResources.INSTANCE.getHintColor(requireContext()));
        LoginBinding loginBinding8 = this.viewBinding;
        if (loginBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding8 = null;
        }
        TextView textView = loginBinding8.thirdLabel;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        textView.setTextColor(themeResources.getHintColor(requireContext()));
        LoginBinding loginBinding9 = this.viewBinding;
        if (loginBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding9 = null;
        }
        // Picks the dark or light button background from the current theme.
        loginBinding9.submitButton.setBackgroundResource(themeManager.isDarkTheme() ? R.drawable.loginButtonBgDark : R.drawable.loginButtonBg);
        LoginBinding loginBinding10 = this.viewBinding;
        if (loginBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding10 = null;
        }
        Button button = loginBinding10.submitButton;
        Intrinsics.checkNotNullExpressionValue(button, "viewBinding.loginBtn");
        LoginBinding loginBinding11 = this.viewBinding;
        if (loginBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding11 = null;
        }
        CharSequence text = loginBinding11.inputField.getText();
        Intrinsics.checkNotNullExpressionValue(text, "viewBinding.etPhoneNumber.text");
        boolean isDark = true;
        // The enabled state is recomputed from the current text length, where any character, a
        // space included, counts as non-empty.
        setLoginBtnEnable(button, text.length() > 0);
        LoginBinding loginBinding12 = this.viewBinding;
        if (loginBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding12 = null;
        }
        loginBinding12.firstLabel.setTextColor(themeResources.getHintColor(requireContext()));
        LoginBinding loginBinding13 = this.viewBinding;
        if (loginBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding13 = null;
        }
        ImageView imageView = loginBinding13.secondIcon;
        // isDark starts true and is cleared when the theme is not dark, so it ends equal to
        // isDarkTheme().
        if (!themeManager.isDarkTheme()) {
            isDark = false;
        }
        imageView.setImageResource(isDark ? R.drawable.selectCountryIconDark : R.drawable.selectCountryIcon);
    }

    @Override
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other request code or result code is ignored.
        if (requestCode == 1001 && resultCode == -1) {
            String stringExtra = data != null ? data.getStringExtra("com.alvero.hcbase.COUNTRY_CODE") : null;
            if (stringExtra == null) {
                stringExtra = "";
            }
            // A missing code extra stores an empty string. The label then stays unchanged, while
            // later validation and requests use the empty code.
            this.countryCode = stringExtra;
            String stringExtra2 = data != null ? data.getStringExtra("com.alvero.hcbase.COUNTRY_NAME") : null;
            // The label is updated only when a country name extra is present and the code is not
            // blank. The name itself is not displayed.
            if (stringExtra2 != null && !StringsKt.isBlank(this.countryCode)) {
                LoginBinding loginBinding = this.viewBinding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    loginBinding = null;
                }
                // For example "+86", the same form as the one built in initView.
                loginBinding.secondLabel.setText("+" + this.countryCode);
            }
        }
    }

    /**
     * The binding must be assigned first because everything after it reads the binding.
     * isBindPhone must be set before initView. The root of the inflated layout is returned as the
     * fragment's view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LoginBinding loginBindingInflate = LoginBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(loginBindingInflate, "inflate(inflater, container, false)");
        this.viewBinding = loginBindingInflate;
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.isBindPhone = arguments.getBoolean("is_bind");
        }
        initView();
        PhoneNumberUtil phoneNumberUtilInstance = PhoneNumberUtil.getInstance();
        Intrinsics.checkNotNullExpressionValue(phoneNumberUtilInstance, "getInstance()");
        this.phoneUtil = phoneNumberUtilInstance;
        LoginBinding loginBinding = this.viewBinding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            loginBinding = null;
        }
        ConstraintLayout constraintLayoutRoot = loginBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "viewBinding.root");
        return constraintLayoutRoot;
    }

    /**
     * Has no members of its own. The public constructor with the marker argument only delegates to
     * the private one and is used by the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
