/*
 * Binds a third-party account to a phone number through an SMS code. The user can pick a country
 * through the SelectCountry route, and the result updates the country code and hint. Requesting a
 * code shows a captcha dialog whose result goes to the view model with the phone and country code.
 * Submitting checks the number and passes phone, country code, code field text and the pending
 * ThirdAuthItem to the view model's bind call. A captcha-required event from the view model sets
 * hasShowTCaptchaDialog and clicks the request button again. onCreateView must create binding
 * before the init methods run, because each of them reads it.
 */
package com.alvero.hcbase.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obvitec.qa.R;

import country.CountryRepository;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.alvero.hcbase.entities.ThirdAuthItem;
import com.alvero.hcbase.ui.BaseActivity;

import app.ui.ActivityTransitionUtils;
import app.ui.ProgressHelper;
import app.ui.CountdownHandler;
import app.ui.InputFieldController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import app.shell.ThemeManager;

import app.binding2.EditorFormBinding;

import kotlin.Unit;

import app.helper.DialogUtilsKt;
import app.helper.PhoneUtilsKt;

import kotlin.jvm.functions.Function1;

import app.event.LiveEvent;

import theme.LoginThemeProvider;

@Route(path = "/HCAccount/ThirdLoginPhoneBindingFragment")
public final class ThirdLoginPhoneBindingFragment extends PhoneLoginBaseFragment {
    /**
     * Set in onCreateView. Each read checks it, and the Intrinsics helper throws before a null
     * value is ever used.
     */
    private EditorFormBinding binding;
    private int currentSecond;
    /**
     * A countdown attached to statusLabel, created at the end of initListener. onDestroy clears
     * its queue.
     */
    private CountdownHandler handler;
    /**
     * False until the view model reports that a captcha is required. It is passed negated to
     * showCaptchaDialog.
     */
    private boolean hasShowTCaptchaDialog;
    private PhoneNumberUtil phoneUtil;
    private InputFieldController viewShowHideHelper;

    private final void initListener() {
        EditorFormBinding binding = this.binding;
        EditorFormBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.contentLayout.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            // Request code 1002 is the one onActivityResult accepts for a country pick.
            ARouter.getInstance().build("/HCAccount/SelectCountry").withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim).navigation(getActivity(), 1002);
        });
        EditorFormBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.statusLabel.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            EditorFormBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            String phone = binding4.subtitleInput.getText().toString();

            // An empty phone field stops here, before the handler or the dialog is reached.
            if ((phone.length() == 0)) {
                showToast(R.string.phone_number_empty);
                return;
            }
            // The handler is messaged before the dialog appears, so this happens even if the
            // captcha is never completed.
            Handler handler = this.handler;
            if (null != handler) {
                handler.sendEmptyMessage(0);
            }
            //弹出验证码对话框
            BaseActivity baseCompatActivity = getBaseCompatActivity();
            if (null != baseCompatActivity) {
                // Passes true before any captcha-required event and false after one. The callback
                // sends the captcha result map on to sendPhoneVerifyCodeLogin.
                DialogUtilsKt.showCaptchaDialog(baseCompatActivity, !this.hasShowTCaptchaDialog, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        invoke((HashMap) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(HashMap<String, Object> it) {
                        Intrinsics.checkNotNullParameter(it, "it");

                        // Uses the phone text as it was when the button was clicked, not when the
                        // captcha finishes.
                        ThirdLoginPhoneBindingFragment.this.getViewModel().sendPhoneVerifyCodeLogin(phone, ThirdLoginPhoneBindingFragment.this.getCountryCode(), it, true);
                    }
                });
            }
        });
        EditorFormBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.primaryLabel.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            EditorFormBinding binding5 = this.binding;
            EditorFormBinding binding6 = null;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            String phone = binding5.subtitleInput.getText().toString();
            PhoneNumberUtil phoneNumberUtil = this.phoneUtil;
            if (phoneNumberUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneUtil");
                phoneNumberUtil = null;
            }
            // The country code is parsed with toIntOrNull, so a code that is not numeric reaches
            // isValidPhone as null.
            if (!PhoneUtilsKt.isValidPhone(phoneNumberUtil, phone, kotlin.text.StringsKt.toIntOrNull(getCountryCode()))) {
                toast.ToastUtil.showTextRes(getContext(), R.string.phone_number_invalid);
            } else {

                String countryCode = getCountryCode();
                binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // titleInput holds the code. Its text becomes the third argument that loginAndBind
                // checks for empty.
                loginAndBind(countryCode, phone, binding6.titleInput.getText().toString());
            }
        });
        EditorFormBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding5;
        }
        TextView textView = binding2.statusLabel;
        // Created only after the listeners are set. Until then, the null check in the request
        // listener skips the handler.
        this.handler = new CountdownHandler(textView, 0, null, 6, null);
    }

    /**
     * Reacts to captcha-required events while the view lifecycle is active. A non-null content
     * sets the flag, resets currentSecond, messages the handler and clicks statusLabel again. For
     * example, the first request passes true to the dialog, an event arrives, and the repeated
     * click passes false.
     */
    private final void initObserver() {
        LiveData data = getViewModel().getCaptchaRequiredEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class CaptchaResultObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object p1) {
                invoke((LiveEvent) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(LiveEvent liveEvent) {
                Boolean bool = (Boolean) liveEvent.getContentIfNotHandled();
                if (bool != null) {
                    ThirdLoginPhoneBindingFragment thirdLoginPhoneBindingFragment = ThirdLoginPhoneBindingFragment.this;
                    // The value is discarded. True and false take the same path, and only a
                    // non-null content matters.
                    bool.booleanValue();
                    thirdLoginPhoneBindingFragment.hasShowTCaptchaDialog = true;
                    thirdLoginPhoneBindingFragment.currentSecond = 0;
                    Handler handler = thirdLoginPhoneBindingFragment.handler;
                    if (null != handler) {
                        handler.sendEmptyMessage(0);
                    }
                    EditorFormBinding editorFormBinding = thirdLoginPhoneBindingFragment.binding;
                    if (null == editorFormBinding) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        editorFormBinding = null;
                    }
                    editorFormBinding.statusLabel.performClick();
                }
            }

            CaptchaResultObserver() {
                super(1);
            }
        } ;
        Function1 observer = new CaptchaResultObserver();

        // Adapts the Function1 to the LiveData observer callback.
        data.observe(viewLifecycleOwner, o -> {
            Intrinsics.checkNotNullParameter(observer, "$tmp0");
            observer.invoke(o);
        });
    }

    private final void initView() {
        viewShowHideHelper = new InputFieldController();
        InputFieldController controller = viewShowHideHelper;
        EditorFormBinding binding = null;
        EditorFormBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        EditText subtitleInput = binding2.subtitleInput;
        EditorFormBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        ImageView imageView = binding3.iconView;
        EditorFormBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        EditText titleInput = binding4.titleInput;
        EditorFormBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        // The controller is given the phone field, icon, code field and submit label. onResume
        // later asks it to refresh the submit button.
        controller.setup(subtitleInput, imageView, titleInput, null, null, binding5.primaryLabel, null);
        EditorFormBinding binding6 = this.binding;
        if (null == binding6) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = binding6;
        }
        // The hint starts with the name that CountryRepository gives for the current code,
        // followed by the code itself.
        binding.hintLabel.setText(getString(R.string.country_name_and_code, new CountryRepository().getNameByCode(getCountryCode()), getCountryCode()));
    }

    /**
     * Arguments are country code, phone and verification code. An empty code shows the failure
     * dialog and stops. If there is no auth event or no item, the method returns without any
     * feedback.
     */
    private final void loginAndBind(String str, String str2, String str3) {
        if ((str3.length() == 0)) {
            ProgressHelper.showProgressDialog((BaseActivity) getActivity(), 33, false);
            return;
        }
        LiveEvent liveEvent = (LiveEvent) getViewModel().getThirdAuthItemLiveData().getValue();
        if (liveEvent != null) {
            ThirdAuthItem thirdAuthItem = (ThirdAuthItem) liveEvent.peekContent();
            if (null != thirdAuthItem) {
                getViewModel().bindThirdPartyWithPhoneVerifyCodeLogin(str, str2, str3, thirdAuthItem);
            }
        }
    }

    @Override
    public String getPhoneNumber() {
        EditorFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return binding.subtitleInput.getText().toString();
    }

    /**
     * Needs binding, so it fails if it runs before onCreateView. Applies the theme drawable to the
     * root view and the login accent color to four labels and fields.
     */
    @Override
    protected void loadTheme() {
        super.loadTheme();
        ThemeManager themeManager = ThemeManager.INSTANCE;
        LoginThemeProvider loginTheme = themeManager.getTheme("login_theme", LoginThemeProvider.class);


        View view = getView();
        if (view != null) {
            view.setBackground(themeManager.getThemeDrawable());
        }


        EditorFormBinding binding = this.binding;
        EditorFormBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.secondaryLabel.setTextColor(loginTheme.getAccentColor());


        EditorFormBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.hintLabel.setTextColor(loginTheme.getAccentColor());


        EditorFormBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.titleInput.setTextColor(loginTheme.getAccentColor());


        EditorFormBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding5;
        }
        binding2.statusLabel.setTextColor(loginTheme.getAccentColor());
    }

    @Override
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Handles only the country picker's result (1002) with RESULT_OK (-1).
        if (i != 1002 || i2 != -1) {
            return;
        }
        String stringExtra = intent != null ? intent.getStringExtra("com.alvero.hcbase.COUNTRY_CODE") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        // A missing code extra stores an empty code. The blank check below then returns before the
        // hint changes.
        setCountryCode(stringExtra);
        String stringExtra2 = intent != null ? intent.getStringExtra("com.alvero.hcbase.COUNTRY_NAME") : null;
        // The hint label is left unchanged when the name is missing or the blank check on the
        // stored code holds.
        if (stringExtra2 == null || kotlin.text.StringsKt.isBlank(getCountryCode())) {
            return;
        }
        EditorFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.hintLabel.setText(getString(R.string.country_name_and_code, stringExtra2, getCountryCode()));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        EditorFormBinding inflate = EditorFormBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // The init calls follow inflation because each reads binding.
        initView();
        initListener();

        initObserver();

        // Assigned after the listeners exist. This works because phoneUtil is read only when the
        // submit label is clicked.
        phoneUtil = PhoneNumberUtil.getInstance();


        EditorFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending message and callback, so no countdown step runs
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        InputFieldController inputFieldController = this.viewShowHideHelper;
        // Null until initView runs. Refreshes the submit button state whenever the screen returns
        // to the foreground.
        if (inputFieldController != null) {
            inputFieldController.updateSubmitButton();
        }
    }
}
