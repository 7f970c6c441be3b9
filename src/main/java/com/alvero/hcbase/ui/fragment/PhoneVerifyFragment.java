/*
 * Lets the user choose a country and type a phone number, validates it, and asks the view model
 * whether it is registered before opening the password-or-SMS screen. onCreateView inflates the
 * binding and runs initView, initListener and initObserver. The country row opens the selection
 * route with request 1002, and onActivityResult writes the picked code into mCountryCode and the
 * hint label. The next button is enabled only while the input is not blank, and a tap validates
 * the number against mCountryCode before the registration check. The observer maps the check's
 * answer to the type passed on to the next screen.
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
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;

import country.CountryRepository;
import app.binding2.InputRowBinding;
import app.event.LiveEvent;
import app.helper.AccountNavKt;
import app.helper.PhoneUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.obvitec.qa.R;
import theme.LoginThemeProvider;
import app.shell.ThemeManager;
import toast.ToastUtil;
import app.ui.ActivityTransitionUtils;
import app.ui.InputFieldController;

@Route(path = "/HCAccount/PhoneVerifyFragment")
public final class PhoneVerifyFragment extends PhoneLoginBaseFragment {
    /**
     * Same value as the literal 1002 used when opening country selection and when matching its
     * result.
     */
    public static final int REQUEST_CODE_PHONE_LOGIN = 1002;
    private InputRowBinding binding;
    /**
     * Defaults to "bind_phone", and the autowired injector can overwrite it with the "from"
     * argument; initTitleView changes the label only while it still equals "bind_phone".
     */
    @Autowired(name = "from")
    public String from = "bind_phone";
    /**
     * Country code as text; it is read from the base class at construction and replaced by each
     * successful selection, and it is parsed to an int only during validation.
     */
    private String mCountryCode;
    private PhoneNumberUtil phoneUtil;
    private InputFieldController viewShowHideHelper;
    public static final Companion Companion = new Companion(null);
    public PhoneVerifyFragment() {
        // Read once here; afterwards only onActivityResult changes it.
        String countryCode = getCountryCode();
        this.mCountryCode = countryCode;
    }

    private final void initListener() {
        InputRowBinding inputRowBinding = this.binding;
        if (inputRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding = null;
        }
        inputRowBinding.contentLayout.setOnClickListener(view -> onCountryClick(this, view));
        InputRowBinding inputRowBinding2 = this.binding;
        if (inputRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding2 = null;
        }
        inputRowBinding2.actionButton.setOnClickListener(view -> onNextClick(this, view));
    }

    private static final void onCountryClick(PhoneVerifyFragment phoneVerifyFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerifyFragment, "this$0");
        // Opens country selection with request code 1002 and the shared enter and exit animations;
        // the chosen country is handled in onActivityResult.
        ARouter.getInstance().build("/HCAccount/SelectCountry").withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim).navigation(phoneVerifyFragment.getActivity(), 1002);
    }

    private static final void onNextClick(PhoneVerifyFragment phoneVerifyFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerifyFragment, "this$0");
        InputRowBinding inputRowBinding = phoneVerifyFragment.binding;
        PhoneNumberUtil phoneNumberUtil = null;
        if (inputRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding = null;
        }
        String phone = inputRowBinding.input.getText().toString();
        PhoneNumberUtil phoneNumberUtil2 = phoneVerifyFragment.phoneUtil;
        if (phoneNumberUtil2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneUtil");
        } else {
            phoneNumberUtil = phoneNumberUtil2;
        }
        // toIntOrNull turns "86" into 86, but turns an empty or non-numeric code into null. An
        // invalid number only shows a toast, and no request is sent.
        if (!PhoneUtilsKt.isValidPhone(phoneNumberUtil, phone, StringsKt.toIntOrNull(phoneVerifyFragment.mCountryCode))) {
            ToastUtil.show(phoneVerifyFragment.getContext(), R.string.phone_number_invalid);
        } else {
            // The answer arrives through the LiveData observed in initObserver.
            phoneVerifyFragment.getViewModel().isPhoneRegistered(phoneVerifyFragment.mCountryCode, phone);
        }
    }

    private final void initObserver() {
        LiveData<LiveEvent<Boolean>> checkResult = getViewModel().getPhoneRegisteredLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        checkResult.observe(viewLifecycleOwner, event -> {
            Boolean result = event.getContentIfNotHandled();
            if (result != null) {
                boolean booleanValue = result;
                InputRowBinding inputRowBinding = this.binding;
                if (inputRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    inputRowBinding = null;
                }
                // The number is read again from the input when the answer arrives, so any edit
                // made after the check is what goes on to the next screen.
                String phone = inputRowBinding.input.getText().toString();
                // Type -2 when the number is registered and 7 when it is not; the final navigation
                // argument is always false.
                int type = booleanValue ? -2 : 7;
                BaseActivity baseCompatActivity = getBaseCompatActivity();
                // Without a host activity the answer is dropped and nothing opens.
                if (baseCompatActivity != null) {
                    Intrinsics.checkNotNullExpressionValue(baseCompatActivity, "baseCompatActivity");
                    AccountNavKt.openPhonePasswordAndSms(baseCompatActivity, phone, this.mCountryCode, type, false);
                }
            }
        });
    }

    private final void initTitleView() {
        InputRowBinding inputRowBinding;
        // Only the "bind_phone" source sets a title; any other source keeps the layout's own label
        // text.
        if (Intrinsics.areEqual(this.from, "bind_phone")) {
            InputRowBinding inputRowBinding2 = this.binding;
            if (inputRowBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                inputRowBinding = null;
            } else {
                inputRowBinding = inputRowBinding2;
            }
            inputRowBinding.label.setText(getString(R.string.bind_phone));
        }
    }

    private final void initView() {
        initTitleView();
        InputRowBinding inputRowBinding = this.binding;
        if (inputRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding = null;
        }
        // Starts disabled; the watcher below enables it once the input holds at least one
        // non-whitespace character.
        inputRowBinding.actionButton.setEnabled(false);
        InputRowBinding inputRowBinding2 = this.binding;
        if (inputRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding2 = null;
        }
        // Shows the country name looked up for mCountryCode next to the code itself.
        inputRowBinding2.hintLabel.setText(getString(R.string.country_code_format, new CountryRepository().getNameByCode(this.mCountryCode), this.mCountryCode));
        InputFieldController inputFieldController2 = new InputFieldController();
        InputRowBinding inputRowBinding3 = this.binding;
        if (inputRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding3 = null;
        }
        EditText editText = inputRowBinding3.input;
        InputRowBinding inputRowBinding4 = this.binding;
        if (inputRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding4 = null;
        }
        // Links the input and its icon in the controller, with every remaining slot null.
        inputFieldController2.setup(editText, inputRowBinding4.icon, null, null, null, null, null);
        this.viewShowHideHelper = inputFieldController2;
        InputRowBinding inputRowBinding5 = this.binding;
        if (inputRowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding5 = null;
        }
        inputRowBinding5.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                InputRowBinding inputRowBinding6 = PhoneVerifyFragment.this.binding;
                if (inputRowBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    inputRowBinding6 = null;
                }
                // isBlank treats whitespace-only text as empty, so input such as "  " keeps the
                // button disabled.
                inputRowBinding6.actionButton.setEnabled(!StringsKt.isBlank(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    private static final void onBackClick(final PhoneVerifyFragment phoneVerifyFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerifyFragment, "this$0");
        // Does nothing once the activity is destroyed; otherwise it hides the keyboard before
        // popping the back stack, so the keyboard is not left open over the previous screen.
        if (phoneVerifyFragment.isActivityDestroyed()) {
            return;
        }
        phoneVerifyFragment.hideSoftKeyboard();
        FragmentActivity activity = phoneVerifyFragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                supportFragmentManager.popBackStack();
            }
        }
    }

    @Override
    public String getPhoneNumber() {
        // Returns the live input text; like every binding read, this throws if called before
        // onCreateView.
        InputRowBinding inputRowBinding = this.binding;
        if (inputRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding = null;
        }
        return inputRowBinding.input.getText().toString();
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        // A null toolbar leaves nothing to configure.
        if (mojiToolbar == null) {
            return;
        }
        mojiToolbar.showBackIcon();
        mojiToolbar.setBackOnclickListener(view -> onBackClick(this, view));
    }

    @Override
    protected void loadTheme() {
        super.loadTheme();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        // The accent color goes to the label, hint and input text, and the primary color goes to
        // both dividers.
        LoginThemeProvider loginThemeProvider = themeManager.getTheme("login_theme", LoginThemeProvider.class);
        View view = getView();
        if (view != null) {
            view.setBackground(themeManager.getThemeDrawable());
        }
        InputRowBinding inputRowBinding = this.binding;
        if (inputRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding = null;
        }
        inputRowBinding.label.setTextColor(loginThemeProvider.getAccentColor());
        inputRowBinding.hintLabel.setTextColor(loginThemeProvider.getAccentColor());
        inputRowBinding.input.setTextColor(loginThemeProvider.getAccentColor());
        inputRowBinding.dividerTop.setBackgroundColor(loginThemeProvider.getPrimaryColor());
        inputRowBinding.dividerBottom.setBackgroundColor(loginThemeProvider.getPrimaryColor());
    }

    @Override
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled pick leaves both the code and the label
        // unchanged.
        if (requestCode == 1002 && resultCode == -1) {
            String stringExtra = intent == null ? null : intent.getStringExtra("com.alvero.hcbase.COUNTRY_CODE");
            // A successful result with no code extra still overwrites mCountryCode with an empty
            // string; the blank check below then leaves the hint label showing the previous
            // country.
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.mCountryCode = stringExtra;
            String stringExtra2 = intent == null ? null : intent.getStringExtra("com.alvero.hcbase.COUNTRY_NAME");
            // The label changes only when both a country name and a non-blank code came back.
            if (stringExtra2 != null && !StringsKt.isBlank(this.mCountryCode)) {
                InputRowBinding inputRowBinding = this.binding;
                if (inputRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    inputRowBinding = null;
                }
                inputRowBinding.hintLabel.setText(getString(R.string.country_code_format, stringExtra2, this.mCountryCode));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        InputRowBinding inflate = InputRowBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // The binding must be set first, since initView, initListener and initObserver all read
        // it.
        this.binding = inflate;
        initView();
        initListener();
        initObserver();
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Intrinsics.checkNotNullExpressionValue(phoneNumberUtil, "getInstance()");
        // Assigned before the view is returned, so it is ready before any tap can reach
        // onNextClick.
        this.phoneUtil = phoneNumberUtil;
        InputRowBinding inputRowBinding = this.binding;
        if (inputRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputRowBinding = null;
        }
        return inputRowBinding.getRoot();
    }

    /**
     * Holds no members; it only backs the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
