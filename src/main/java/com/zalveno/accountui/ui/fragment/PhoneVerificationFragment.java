/*
 * Runs the SMS-code step of phone login or phone binding. onCreateView reads the phone number,
 * country code and bind flag from the arguments. initView then wires the UI and clicks the send
 * button once, which starts the countdown, shows the slider captcha and schedules a help link. The
 * captcha callback asks the view model to send the SMS code, and once the user finishes typing the
 * code it is submitted through the plain phone-code path or, when binding, with the token held in
 * the view model's third-party auth result. A captcha-result observer shows the captcha again, and
 * onDestroy clears both handlers' pending messages.
 */
package com.zalveno.accountui.ui.fragment;

import androidx.core.graphics.Insets;

import databinding.FragmentPhoneVerificationBinding;

import viewmodel.AccountViewModel;

import res.StringResources;

import theme.ColorManager;
import theme.ThemeManager;

import kotlin.TuplesKt;
import kotlin.Unit;

import dialog.MessageDialogs;

import kotlin.collections.MapsKt;

import data.ResultWrapper;

import captcha.CaptchaHelper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.zalveno.accountui.ui.LoginActivity;
import com.alvero.hcbase.entities.ThirdAuthItem;
import com.alvero.hcbase.eventtrack.EventTrackApi;
import com.alvero.hcbase.widget.VerificationCodeEditText;

import java.util.HashMap;

import base.BaseCompatActivity;

import util.CountdownHelper;

/**
 * 手机号验证的模块
 */
public final class PhoneVerificationFragment extends PhoneLoginBaseFragment {

    private FragmentPhoneVerificationBinding binding;

    /**
     * Defaults to empty so the tip text and event params still work when the argument is absent;
     * onCreateView replaces it before initView reads it.
     */
    private String phoneNumber = "";

    /**
     * Built in initView; every send click posts message 0 to it, and onDestroy clears its queue.
     */
    private CountdownHelper countdownHelper;

    private PhoneNumberUtil phoneUtil;

    /**
     * Decides which tracking event a send click reports: the first request or a resend.
     */
    private boolean hasSendCode; // 有没有发送过code
    private boolean isBindPhone; // 是否是绑定手机号
    /**
     * Once true, later captcha dialogs get false as their second argument, because
     * showTCaptchaDialog passes its negation.
     */
    private boolean hasShowTCaptchaDialog; // 有没有显示过验证码弹窗

    /**
     * Created on the first send click and reused; it only carries the delayed reveal of the
     * code-fail link.
     */
    private Handler mainHandler; // 主线程 handler

    private void initObserver() {
        // 滑块校验结果
        getViewModel().getCaptchaResult().observe(getViewLifecycleOwner(), resultWrapper -> {
            // Only non-null results count; setting the flag first makes the captcha shown again
            // receive false as its second argument.
            if (resultWrapper.getValue() != null) {
                hasShowTCaptchaDialog = true;
                showTCaptchaDialog();
            }
        });
    }

    private void initView() {
        // Only the top padding follows the system bar inset, so content clears the status bar
        // while side and bottom padding stay as laid out; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), v.getPaddingBottom());
            return windowInsets;
        });

        // Shows the country code and at most the last four digits; Math.max keeps the start index
        // from going negative, e.g. "123" gives substring(0) = "123".
        binding.tvPhoneTip.setText(getString(StringResources.verify_code_sent_tip,
                getCountryCode(),
                phoneNumber.substring(Math.max(phoneNumber.length() - 4, 0))));

        // Starts disabled; the same view is also handed to the countdown helper below.
        binding.tvSendCode.setEnabled(false);

        binding.tvSendCode.setOnClickListener(v -> {
            if (hasSendCode) {
                EventTrackApi.trackEvent(this, "resent_code");
            } else {
                EventTrackApi.trackEventWithParams(
                        "login_getMobileCode",
                        MapsKt.mapOf(TuplesKt.to("phone", phoneNumber)),
                        EventTrackApi.getPageId(this)
                );
            }
            // Set after tracking, so the first click reports login_getMobileCode and every later
            // click reports resent_code.
            hasSendCode = true;

            // Null only if the button is clicked before the helper exists; the automatic click
            // below comes after the helper is built.
            if (countdownHelper != null) {
                countdownHelper.sendEmptyMessage(0);
            }

            showTCaptchaDialog();

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            if (mainHandler != null) {
                // After 30 000 ms the help link for a missing code appears; each click posts
                // another reveal, and none is cancelled before onDestroy.
                mainHandler.postDelayed(() -> binding.tvVerifyCodeFail.setVisibility(View.VISIBLE), 30 * 1000);
            }
        });

        binding.tvVerifyCodeFail.setOnClickListener(v -> {
            MessageDialogs.showMessage(requireContext(), getString(StringResources.verify_code_fail_tip));
            EventTrackApi.trackEventWithParams(
                    "login_getMobileCodeFail_click",
                    MapsKt.hashMapOf(TuplesKt.to("phone", this.phoneNumber)),
                    EventTrackApi.getPageId(this)
            );
        });

        countdownHelper = new CountdownHelper(binding.tvCountdown, binding.tvSendCode, 0, 4, null);

        // Fires the listener once on open, so the first code request, countdown and captcha start
        // without user action; it must come after the helper is created.
        binding.tvSendCode.performClick();

        binding.etVerifyCode.requestFocus();
        binding.etVerifyCode.setOnClickListener(v -> {
            EventTrackApi.trackEvent(this, "login_inputCode");
        });
        binding.etVerifyCode.setTextInputListener(new VerificationCodeEditText.TextInputListener() {
            @Override
            public void onTextInputChanged(String it, int e) {
            }

            @Override
            public void onTextInputCompleted(String it) {
                // Binding needs a token from the third-party auth result; if that result or its
                // data is missing, the completed code is dropped.
                if (isBindPhone) {
                    ResultWrapper<ThirdAuthItem> resultWrapper = getViewModel().getThirdAuthResult().getValue();
                    if (resultWrapper != null) {
                        ThirdAuthItem thirdAuthItem = resultWrapper.getData();
                        if (thirdAuthItem != null) {
                            if (thirdAuthItem.getSessionTokenCache().length() == 0) {
                                getViewModel().sendCodeWithAuthToken(getCountryCode(), phoneNumber,
                                        it, thirdAuthItem.getAuthToken(), EventTrackApi.getPageId(PhoneVerificationFragment.this));
                                // sessionTokenCache 为空时，这里用 authToken
                            } else {
                                getViewModel().sendCodeWithSessionToken(getCountryCode(), phoneNumber,
                                        it, thirdAuthItem.getSessionTokenCache(), thirdAuthItem.getAuthType(), EventTrackApi.getPageId(PhoneVerificationFragment.this));
                                // sessionTokenCache 不为空时，这里用 sessionTokenCache
                            }
                        }
                    }
                } else {
                    AccountViewModel.sendPhoneCode(getViewModel(),
                            getCountryCode(), phoneNumber, it, EventTrackApi.getPageId(PhoneVerificationFragment.this), false, false, 48, null);
                }
            }
        });
    }

    /**
     * 显示腾讯滑块
     */
    private void showTCaptchaDialog() {
        BaseCompatActivity baseCompatActivity = getBaseCompatActivity();
        if (baseCompatActivity != null) {
            // The second argument is true only until the observer has seen a captcha result; with
            // no BaseCompatActivity nothing is shown and no code is requested.
            CaptchaHelper.showCaptchaDialog(baseCompatActivity, !hasShowTCaptchaDialog, false, it -> {
                AccountViewModel.sendCaptchaCode(getViewModel(), phoneNumber, getCountryCode(), (HashMap) it, true, false, EventTrackApi.getPageId(PhoneVerificationFragment.this), false, 80, null);
                // 滑块通过之后，发送验证码
                return Unit.INSTANCE;
            }, 2, null);
        }
    }

    @NonNull
    @Override
    public String getCustomPageName() {
        return "inputCode";
    }

    @NonNull
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    protected void loadTheme() {
        super.loadTheme();

        // The background follows the host: LoginActivity gets the login background, any other host
        // the general one; skipped while no view exists.
        if (getView() != null) {
            getView().setBackground(getActivity() instanceof LoginActivity ?
                    ThemeManager.INSTANCE.getLoginBackground() :
                    ThemeManager.INSTANCE.getBackground()
            );
        }

        binding.tvTitle.setTextColor(ColorManager.INSTANCE.getPrimaryColor(requireContext()));
        binding.tvPhoneTip.setTextColor(ColorManager.INSTANCE.getSecondaryColor(requireContext()));

        binding.etVerifyCode.applyTheme();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhoneVerificationBinding.inflate(inflater, container, false);

        // Arguments must be read before initView, because the tip, the first click's tracking and
        // the captcha all use phoneNumber and the country code.
        if (getArguments() != null) {
            String mobilePhone = getArguments().getString("com.alvero.hcbase.MOBILE_PHONE");
            if (mobilePhone != null) {
                phoneNumber = mobilePhone;
            }
            String countryCode = getArguments().getString("com.alvero.hcbase.COUNTRY_CODE");
            if (countryCode != null) {
                setCountryCode(countryCode);
            }
            // A missing key yields false, so the plain phone-code path is used.
            isBindPhone = getArguments().getBoolean("is_bind");
        }

        initView();
        initObserver();

        phoneUtil = PhoneNumberUtil.getInstance();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the pending countdown messages and the delayed reveal so neither runs after the
        // fragment is destroyed.
        if (countdownHelper != null) {
            countdownHelper.removeCallbacksAndMessages(null);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
