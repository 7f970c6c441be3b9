/*
 * Shows the screen where the user enters the SMS code sent to a phone number passed in the
 * fragment arguments, then uses that code either to log in or to bind a third-party account.
 * onCreateView reads the arguments first, because initView uses them. initView then fills the
 * title, wires the resend text and fires the first code request by clicking that text. Every code
 * request goes through onResendClick, which starts the countdown and opens a captcha dialog whose
 * result map is handed to the view model. The captcha-required event observed in initObserver sets
 * hasShowTCaptchaDialog, which changes the flag later dialogs receive, and triggers another
 * request.
 */
package com.alvero.hcbase.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.alvero.hcbase.entities.ThirdAuthItem;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.VerificationCodeEditText;

import app.analytics.track.EventTracker;
import app.binding2.VerificationCodeBinding;
import app.event.LiveEvent;
import app.helper.DialogUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.obvitec.qa.R;
import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.ui.SmsCountdownHandler;
import account.login.vm.LoginViewModel;

import java.util.HashMap;

@Route(path = "/HCAccount/PhoneVerificationFragment")
public final class PhoneVerificationFragment extends PhoneLoginBaseFragment {
    /**
     * Set in onCreateView; every read before that throws an uninitialized-property exception
     * rather than returning null.
     */
    private VerificationCodeBinding binding;
    /**
     * Countdown driver for the resend text, created in initView; each code request sends it
     * message 0 before the captcha dialog opens.
     */
    private SmsCountdownHandler handler;
    /**
     * False until the captcha-required event arrives; onResendClick passes its negation to the
     * captcha dialog, so every request after that event gets false.
     */
    private boolean hasShowTCaptchaDialog;
    /**
     * Read from the is_bind argument; decides whether a completed code binds a third-party account
     * or performs a plain SMS login.
     */
    private boolean isBindPhone;
    private PhoneNumberUtil phoneUtil;
    /**
     * Full number from the arguments; it stays empty when the key is missing, and the title then
     * shows no digits.
     */
    String phoneNumber = "";
    private final void initObserver() {
        LiveData<LiveEvent<Boolean>> captchaRequired = getViewModel().getCaptchaRequiredEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Only a non-null result from getContentIfNotHandled runs the block; whether that Boolean
        // is true or false is not checked.
        captchaRequired.observe(viewLifecycleOwner, event -> {
            Boolean required = event.getContentIfNotHandled();
            if (required != null) {
                // Resend the code, this time marked as coming after the captcha dialog
                this.hasShowTCaptchaDialog = true;
                SmsCountdownHandler smsCountdownHandler = this.handler;
                if (smsCountdownHandler != null) {
                    smsCountdownHandler.sendEmptyMessage(0);
                }
                VerificationCodeBinding verificationCodeBinding = this.binding;
                if (verificationCodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    verificationCodeBinding = null;
                }
                // The click runs onResendClick, which sends message 0 a second time and reopens
                // the captcha dialog, this time with the flag false.
                verificationCodeBinding.timerText.performClick();
            }
        });
    }

    private final void initView() {
        VerificationCodeBinding verificationCodeBinding = this.binding;
        VerificationCodeBinding verificationCodeBinding2 = null;
        if (verificationCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding = null;
        }
        TextView textView = verificationCodeBinding.titleText;
        // The title shows the country code and only the last four characters of the number: for
        // "13812345678" the substring starts at index 7 and yields "5678".
        int sentHint = R.string.sms_code_sent_to;
        String countryCode = getCountryCode();
        String phone = this.phoneNumber;
        // Math.max keeps the start index at 0, so a number shorter than four characters is shown
        // whole and an empty one shows nothing.
        String substring = this.phoneNumber.substring(Math.max(phone.length() - 4, 0));
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        textView.setText(getString(sentHint, countryCode, substring));
        VerificationCodeBinding verificationCodeBinding3 = this.binding;
        if (verificationCodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding3 = null;
        }
        // Disabled so it can't be tapped while the first countdown runs; performClick below still
        // calls the listener, because it does not check the enabled state.
        verificationCodeBinding3.timerText.setEnabled(false);
        VerificationCodeBinding verificationCodeBinding4 = this.binding;
        if (verificationCodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding4 = null;
        }
        verificationCodeBinding4.timerText.setOnClickListener(view -> onResendClick(this, view));
        VerificationCodeBinding verificationCodeBinding5 = this.binding;
        if (verificationCodeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding5 = null;
        }
        TextView textView2 = verificationCodeBinding5.resendText;
        VerificationCodeBinding verificationCodeBinding6 = this.binding;
        if (verificationCodeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding6 = null;
        }
        // The handler has to exist before the click below, otherwise onResendClick finds it null
        // and the first countdown never starts.
        this.handler = new SmsCountdownHandler(textView2, verificationCodeBinding6.timerText, 0, 4, null);
        VerificationCodeBinding verificationCodeBinding7 = this.binding;
        if (verificationCodeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding7 = null;
        }
        // Fires the first code request as soon as the view is built, through the same path a
        // manual resend uses.
        verificationCodeBinding7.timerText.performClick();
        VerificationCodeBinding verificationCodeBinding8 = this.binding;
        if (verificationCodeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding8 = null;
        }
        verificationCodeBinding8.codeInput.requestFocus();
        VerificationCodeBinding verificationCodeBinding9 = this.binding;
        if (verificationCodeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            verificationCodeBinding2 = verificationCodeBinding9;
        }
        verificationCodeBinding2.codeInput.setTextInputListener(new VerificationCodeEditText.TextInputListener() {
            @Override
            public void onTextInputChanged(String text, int length) {
            }

            @Override
            public void onTextInputCompleted(String code) {
                ThirdAuthItem value;
                // In bind mode the pending third-party item is read with peekContent, which does
                // not consume the event; if there is no item, the completed code is dropped
                // without any message.
                if (PhoneVerificationFragment.this.isBindPhone) {
                    LiveEvent<ThirdAuthItem> value2 = PhoneVerificationFragment.this.getViewModel().getThirdAuthItemLiveData().getValue();
                    if (value2 == null || (value = value2.peekContent()) == null) {
                        return;
                    }
                    PhoneVerificationFragment phoneVerificationFragment = PhoneVerificationFragment.this;
                    LoginViewModel viewModel = phoneVerificationFragment.getViewModel();
                    String countryCode2 = phoneVerificationFragment.getCountryCode();
                    String phone = phoneVerificationFragment.phoneNumber;
                    // A null code from the widget throws here instead of reaching the view model.
                    Intrinsics.checkNotNull(code);
                    viewModel.bindThirdPartyWithPhoneVerifyCodeLogin(countryCode2, phone, code, value);
                    return;
                }
                // The analytics click is logged only on the login branch, never when binding.
                EventTracker.logClick("login_verifySMS");
                LoginViewModel viewModel2 = PhoneVerificationFragment.this.getViewModel();
                String countryCode3 = PhoneVerificationFragment.this.getCountryCode();
                String phone = PhoneVerificationFragment.this.phoneNumber;
                Intrinsics.checkNotNull(code);
                viewModel2.loginWithPhoneNumberVerifyCode(countryCode3, phone, code);
            }
        });
    }

    /**
     * Starts the countdown, then asks for a captcha; a new code is requested only when the dialog
     * returns its result map, sent with the number, country code, that map and true. With no host
     * activity the countdown still runs but no request is made.
     */
    private static final void onResendClick(final PhoneVerificationFragment phoneVerificationFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationFragment, "this$0");
        SmsCountdownHandler smsCountdownHandler = phoneVerificationFragment.handler;
        if (smsCountdownHandler != null) {
            smsCountdownHandler.sendEmptyMessage(0);
        }
        BaseActivity baseCompatActivity = phoneVerificationFragment.getBaseCompatActivity();
        if (baseCompatActivity != null) {
            // The second argument is true until the captcha-required event has been seen, and
            // false afterwards.
            DialogUtilsKt.showCaptchaDialog(baseCompatActivity, !phoneVerificationFragment.hasShowTCaptchaDialog, (HashMap<String, Object> hashMap) -> {
                Intrinsics.checkNotNullParameter(hashMap, "it");
                phoneVerificationFragment.getViewModel().sendPhoneVerifyCodeLogin(phoneVerificationFragment.phoneNumber, phoneVerificationFragment.getCountryCode(), hashMap, true);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the number taken from the arguments; this screen has no field for typing one.
     */
    @Override
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    protected void loadTheme() {
        // Must run after onCreateView, since each binding read throws while it is unset; the
        // message text gets the tint color, the title the hint color.
        super.loadTheme();
        View view = getView();
        if (view != null) {
            view.setBackground(ThemeManager.INSTANCE.getThemeDrawable());
        }
        VerificationCodeBinding verificationCodeBinding = this.binding;
        VerificationCodeBinding verificationCodeBinding2 = null;
        if (verificationCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding = null;
        }
        TextView textView = verificationCodeBinding.messageText;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView.setTextColor(themeResources.getTintColor(requireContext));
        VerificationCodeBinding verificationCodeBinding3 = this.binding;
        if (verificationCodeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding3 = null;
        }
        TextView textView2 = verificationCodeBinding3.titleText;
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        textView2.setTextColor(themeResources.getHintColor(requireContext2));
        VerificationCodeBinding verificationCodeBinding4 = this.binding;
        if (verificationCodeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            verificationCodeBinding2 = verificationCodeBinding4;
        }
        verificationCodeBinding2.codeInput.applyTheme();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        VerificationCodeBinding inflate = VerificationCodeBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // The arguments are read before initView, because it uses the number and country code both
        // for the title and for the request it fires.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("com.alvero.hcbase.MOBILE_PHONE");
            if (string != null) {
                this.phoneNumber = string;
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String string2 = arguments2.getString("com.alvero.hcbase.COUNTRY_CODE");
            if (string2 != null) {
                setCountryCode(string2);
            }
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            // getBoolean returns false for a missing key, so the screen then stays in login mode.
            this.isBindPhone = arguments3.getBoolean("is_bind");
        }
        initView();
        // The observer is attached only after initView has already fired the first request.
        initObserver();
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        Intrinsics.checkNotNullExpressionValue(phoneNumberUtil, "getInstance()");
        this.phoneUtil = phoneNumberUtil;
        VerificationCodeBinding verificationCodeBinding = this.binding;
        if (verificationCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            verificationCodeBinding = null;
        }
        return verificationCodeBinding.getRoot();
    }
}
