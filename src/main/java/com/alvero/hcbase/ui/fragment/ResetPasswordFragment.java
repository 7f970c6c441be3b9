/*
 * Drives one email form that either resets a password or registers, depending on isRegister.
 * onCreateView inflates the binding and then sets up views, click listeners and the captcha
 * observer in that order, so every helper that reads viewBinding needs onCreateView to have run
 * first. Tapping label3 validates the email, posts to the countdown handler and opens a captcha
 * dialog whose result goes to bindThirdPartyWithData. A captcha-required event from the view model
 * sets hasShowTCaptchaDialog and taps label3 again. Submitting validates the email, password and
 * code, and once the agreement check passes it calls registerOrResetAndLoginWithEmail.
 */
package com.alvero.hcbase.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvero.hcbase.entities.ThirdAuthItem;
import com.alvero.hcbase.ui.BaseActivity;

import account.login.ThirdAuthUtils;

import app.binding2.ItemSearchBinding;
import app.event.LiveEvent;
import app.helper.ButtonUtilsKt;
import app.helper.DialogUtilsKt;
import com.obvitec.qa.R;
import app.shell.AppConfig;
import app.shell.ThemeManager;
import theme.LoginThemeProvider;
import app.ui.CountdownHandler;
import app.ui.EmailValidator;
import app.ui.InputFieldController;
import app.ui.ProgressHelper;
import app.ui.TextUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

@Route(path = "/HCAccount/ResetPasswordFragment")
public final class ResetPasswordFragment extends BaseLoginPlatformFragment {
    public static final String EXTRA_IS_REGISTER = "is_register";
    public static final Companion Companion = new Companion(null);
    private int currentSecond;
    /**
     * CountdownHandler bound to label3, created in initListener; it is null before that, so every
     * sender checks it first.
     */
    private Handler handler;
    /**
     * False until the first captcha-required event. onSendCodeClick passes its negation to
     * showCaptchaDialog, so taps before that event pass true and taps after it pass false.
     */
    private boolean hasShowTCaptchaDialog;
    public static final class Companion {
        private Companion() {
            
            
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * True selects register mode: initView switches the texts and shows the agreement row, and the
     * value is passed on to registerOrResetAndLoginWithEmail.
     */
    @Autowired(name = "is_register")
    public boolean isRegister;

    /**
     * Optional prefill for the email field; initView writes it only when it is non-empty.
     */
    @Autowired(name = "com.alvero.hcbase.USERNAME")
    public String userName = "";

    /**
     * Optional prefill for the password field, applied the same way as userName.
     */
    @Autowired(name = "com.alvero.hcbase.PASSWORD")
    public String password = "";

    /**
     * Set once in onCreateView; every access goes through a check that throws if it is still null.
     */
    private ItemSearchBinding viewBinding;

    /**
     * Created in initView; onSubmitClick reads account and password from it and treats a null
     * controller as empty input.
     */
    private InputFieldController viewShowHideHelper;

    /**
     * Trims the raw email field text with TextUtil.trim; it throws if called before onCreateView
     * has set viewBinding.
     */
    private final String getCurrentUserName() {
        ItemSearchBinding itemSearchBinding = this.viewBinding;
        if (itemSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding = null;
        }
        String trimmed = TextUtil.trim(itemSearchBinding.userNameView.getText().toString());
        Intrinsics.checkNotNullExpressionValue(trimmed, "trim(viewBinding.userNameView.text.toString())");
        return trimmed;
    }

    /**
     * Called from onCreateView after initView: attaches the send-code and submit listeners and
     * builds the handler on label3 that later code reaches through the handler field.
     */
    private final void initListener() {
        ItemSearchBinding itemSearchBinding = this.viewBinding;
        if (itemSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding = null;
        }
        itemSearchBinding.label3.setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(final View it) {
                ResetPasswordFragment.onSendCodeClick(ResetPasswordFragment.this, it);
            }
        });
        ItemSearchBinding itemSearchBinding2 = this.viewBinding;
        if (itemSearchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding2 = null;
        }
        itemSearchBinding2.submitBtn.setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(final View it) {
                ResetPasswordFragment.onSubmitClick(ResetPasswordFragment.this, it);
            }
        });
        ItemSearchBinding itemSearchBinding3 = this.viewBinding;
        if (itemSearchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding3 = null;
        }
        // setOnClickListener marks a view clickable, so turning clicks off has to come after the
        // listener is attached.
        itemSearchBinding3.submitBtn.setClickable(false);
        ItemSearchBinding itemSearchBinding4 = this.viewBinding;
        if (itemSearchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding4 = null;
        }
        final TextView view = itemSearchBinding4.label3;
        // onSendCodeClick and the captcha observer both send this handler message 0, and onDestroy
        // clears its queue.
        handler = new CountdownHandler(view, 0, null, 6, null);
    }

    /**
     * Checks run in order and stop at the first failure: an empty email reports code 0, and a
     * non-email reports 8 if it contains non-ASCII characters or 9 otherwise. Only a valid email
     * reaches the handler and the captcha dialog.
     */
    private static final void onSendCodeClick(final ResetPasswordFragment this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final BaseActivity baseCompatActivity = this$0.getBaseCompatActivity();
        // Returns without any feedback when there is no BaseActivity, since every dialog below
        // needs one.
        if (baseCompatActivity == null) {
            return;
        }
        final String currentUserName = this$0.getCurrentUserName();
        if (TextUtils.isEmpty(currentUserName)) {
            ProgressHelper.showProgressDialog(baseCompatActivity, 0, false);
        } else if (!EmailValidator.isEmail(currentUserName)) {
            if (EmailValidator.containsNonAscii(currentUserName)) {
                ProgressHelper.showProgressDialog(baseCompatActivity, 8, false);
            } else {
                ProgressHelper.showProgressDialog(baseCompatActivity, 9, false);
            }
        } else {
            // Message 0 is posted before the dialog opens, so it goes out whatever the captcha
            // outcome is.
            Handler handler = this$0.handler;
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }
            // The email is captured at this point, so the callback uses the value from this tap
            // even if the field is edited while the dialog is open.
            DialogUtilsKt.showCaptchaDialog(baseCompatActivity, !this$0.hasShowTCaptchaDialog, new Function1<HashMap<String, Object>, Unit>() { 
                @Override
                public final Unit invoke(final HashMap<String, Object> p0) {
                    return ResetPasswordFragment.onCaptchaVerified(this$0, currentUserName, p0);
                }
            });
        }
    }

    /**
     * Forwards the captcha dialog's result map, together with the email, to the view model, and
     * returns Unit to satisfy Function1.
     */
    private static final Unit onCaptchaVerified(final ResetPasswordFragment this$0, final String email, final HashMap<String, Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.getViewModel().bindThirdPartyWithData(email, it);
        return Unit.INSTANCE;
    }

    /**
     * Validation order: email empty (0), not an email (8 if non-ASCII, else 9), password empty
     * (1), password length outside 6 to 18 (15), verification code empty (33). Only when all of
     * these pass does the agreement check run.
     */
    private static final void onSubmitClick(final ResetPasswordFragment this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideSoftKeyboard();
        InputFieldController inputFieldController = this$0.viewShowHideHelper;
        // A null controller gives a null account, which TextUtils.isEmpty counts as empty, so the
        // tap reports code 0 instead of failing.
        String string = inputFieldController == null ? null : inputFieldController.getAccount();
        InputFieldController inputFieldController2 = this$0.viewShowHideHelper;
        String string2 = inputFieldController2 == null ? null : inputFieldController2.getPassword();
        if (TextUtils.isEmpty(string)) {
            ProgressHelper.showProgressDialog(this$0.getBaseCompatActivity(), 0, false);
        } else if (!EmailValidator.isEmail(string)) {
            if (EmailValidator.containsNonAscii(string)) {
                ProgressHelper.showProgressDialog(this$0.getBaseCompatActivity(), 8, false);
            } else {
                ProgressHelper.showProgressDialog(this$0.getBaseCompatActivity(), 9, false);
            }
        } else if (TextUtils.isEmpty(string2)) {
            ProgressHelper.showProgressDialog(this$0.getBaseCompatActivity(), 1, false);
        } else if (string2.length() < 6 || string2.length() > 18) {
            ProgressHelper.showProgressDialog(this$0.getBaseCompatActivity(), 15, false);
        } else {
            ItemSearchBinding itemSearchBinding = this$0.viewBinding;
            if (itemSearchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                itemSearchBinding = null;
            }
            // Kotlin's trim runs first, so a code made only of spaces counts as empty and reports
            // 33.
            final String obj = StringsKt.trim((CharSequence) itemSearchBinding.etVerifyCode.getText().toString()).toString();
            if (TextUtils.isEmpty(obj)) {
                ProgressHelper.showProgressDialog(this$0.getBaseCompatActivity(), 33, false);
            } else {
                // Built with all defaults and then filled in; auth type -1 and the entered account
                // and password are what registerOrResetAndLoginWithEmail receives.
                final ThirdAuthItem thirdAuthItem = new ThirdAuthItem(null, 0, null, null, null, null, false, 127, null);
                thirdAuthItem.setAuthType(-1);
                thirdAuthItem.setAccount(string);
                thirdAuthItem.setPassword(string2);
                ItemSearchBinding itemSearchBinding2 = this$0.viewBinding;
                if (itemSearchBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    itemSearchBinding2 = null;
                }
                CheckBox view = itemSearchBinding2.checkBox;
                ItemSearchBinding itemSearchBinding3 = this$0.viewBinding;
                if (itemSearchBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    itemSearchBinding3 = null;
                }
                // The request goes out only if checkAgreement calls this callback; it receives the
                // checkbox and listLayout that initView configured for the current mode.
                this$0.checkAgreement(view, itemSearchBinding3.listLayout, new Function0<Unit>() { 
                    @Override
                    public final Unit invoke() {
                        return ResetPasswordFragment.onAgreementConfirmed(obj, this$0, thirdAuthItem);
                    }
                });
            }
        }
    }

    /**
     * The verification code, the filled item and isRegister go to a single view-model call, so
     * reset and register share the same request path.
     */
    private static final Unit onAgreementConfirmed(final String verifyCode, final ResetPasswordFragment this$0, final ThirdAuthItem authItem) {
        this$0.getViewModel().registerOrResetAndLoginWithEmail(authItem, verifyCode, this$0.isRegister);
        return Unit.INSTANCE;
    }

    /**
     * Observes with the view lifecycle owner, so LiveData stops delivering once the fragment's
     * view is destroyed.
     */
    private final void initObserver() {
        LiveData captchaResult = getViewModel().getCaptchaRequiredEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final Function1<LiveEvent<Boolean>, Unit> onCaptchaResult = new Function1<LiveEvent<Boolean>, Unit>() {
            @Override
            public final Unit invoke(final LiveEvent<Boolean> event) {
                // Any non-null content triggers the retry, whether it is true or false; null
                // leaves the form unchanged.
                Boolean result = event.getContentIfNotHandled();
                if (result != null) {
                    // Captcha passed: mark it as shown and trigger the verify button again
                    ResetPasswordFragment fragment = ResetPasswordFragment.this;
                    // Setting the flag before performClick makes the re-entered onSendCodeClick
                    // pass false to showCaptchaDialog.
                    fragment.setHasShowTCaptchaDialog(true);
                    fragment.currentSecond = 0;
                    Handler handler = fragment.getHandler();
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                    ItemSearchBinding itemSearchBinding = fragment.viewBinding;
                    if (itemSearchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        itemSearchBinding = null;
                    }
                    // Simulates a send-code tap, which repeats validation, posts message 0 again
                    // and reopens the captcha dialog.
                    itemSearchBinding.label3.performClick();
                }
                return Unit.INSTANCE;
            }
        };
        // A raw Observer hands values to dispatchCaptchaResult untyped, so the LiveData must emit
        // LiveEvent<Boolean> or the cast inside invoke fails.
        captchaResult.observe(viewLifecycleOwner, new Observer() { 
            @Override
            public final void onChanged(final Object obj) {
                ResetPasswordFragment.dispatchCaptchaResult(onCaptchaResult, obj);
            }
        });
    }

    /**
     * Null-checks the captured function and then calls it with the observed value.
     */
    private static final void dispatchCaptchaResult(final Function1 tmp0, final Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /**
     * Called first from onCreateView, before any listener or observer is attached.
     */
    private final void initView() {
        InputFieldController inputFieldController = viewShowHideHelper = new InputFieldController();
        ItemSearchBinding view = viewBinding;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view = null;
        }
        final EditText editText = view.userNameView;
        ItemSearchBinding view2 = viewBinding;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view2 = null;
        }
        final ImageView imageView = view2.icon3;
        ItemSearchBinding view3 = viewBinding;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view3 = null;
        }
        final EditText editText2 = view3.passwordView;
        ItemSearchBinding view4 = viewBinding;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view4 = null;
        }
        final ImageView imageView2 = view4.icon2;
        ItemSearchBinding view5 = viewBinding;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view5 = null;
        }
        // Hands the email and password fields and the icon3, icon2 and icon1 views to the
        // controller that onSubmitClick reads from later.
        inputFieldController.setup(editText, imageView, editText2, imageView2, view5.icon1, null, null);
        ItemSearchBinding itemSearchBinding = viewBinding;
        if (itemSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding = null;
        }
        final TextView view6 = itemSearchBinding.submitBtn;
        Intrinsics.checkNotNullExpressionValue(view6, "viewBinding.submitBtn");
        // The array holds the email, password and code fields in that order; all three go to
        // enableWhenAllFilled together with the submit button.
        final EditText[] inputs = new EditText[]{null, null, null};
        ItemSearchBinding itemSearchBinding2 = viewBinding;
        if (itemSearchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding2 = null;
        }
        final EditText editText3 = itemSearchBinding2.userNameView;
        Intrinsics.checkNotNullExpressionValue(editText3, "viewBinding.userNameView");
        inputs[0] = editText3;
        ItemSearchBinding itemSearchBinding3 = viewBinding;
        if (itemSearchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding3 = null;
        }
        final EditText editText4 = itemSearchBinding3.passwordView;
        Intrinsics.checkNotNullExpressionValue(editText4, "viewBinding.passwordView");
        inputs[1] = editText4;
        ItemSearchBinding itemSearchBinding4 = viewBinding;
        if (itemSearchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding4 = null;
        }
        final EditText editText5 = itemSearchBinding4.etVerifyCode;
        Intrinsics.checkNotNullExpressionValue(editText5, "viewBinding.etVerifyCode");
        inputs[2] = editText5;
        ButtonUtilsKt.enableWhenAllFilled(view6, inputs);
        ItemSearchBinding itemSearchBinding5 = viewBinding;
        if (itemSearchBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding5 = null;
        }
        TextView view7 = itemSearchBinding5.label4;
        boolean bIsRegister = isRegister;
        // Each label from here on uses the reset string when isRegister is false and the register
        // string when it is true.
        view7.setText(getString((bIsRegister == false) ? R.string.reset_password_title : R.string.register_title));
        ItemSearchBinding itemSearchBinding6 = viewBinding;
        if (itemSearchBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding6 = null;
        }
        itemSearchBinding6.passwordView.setHint(getString((bIsRegister == false) ? R.string.reset_password_hint : R.string.register_password_hint));
        ItemSearchBinding itemSearchBinding7 = viewBinding;
        if (itemSearchBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding7 = null;
        }
        itemSearchBinding7.submitBtn.setText(getString((bIsRegister == false) ? R.string.reset_password_submit : R.string.register_submit));
        ItemSearchBinding itemSearchBinding8 = viewBinding;
        if (itemSearchBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding8 = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the agreement row shows only in register mode.
        itemSearchBinding8.listLayout.setVisibility(bIsRegister ? 0 : 8);
        ItemSearchBinding itemSearchBinding9 = viewBinding;
        if (itemSearchBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding9 = null;
        }
        // The box starts checked in reset mode, where its row is hidden, and unchecked in register
        // mode.
        itemSearchBinding9.checkBox.setChecked(!bIsRegister);
        ItemSearchBinding itemSearchBinding10 = viewBinding;
        if (itemSearchBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding10 = null;
        }
        // Fills the agreement format string with two links that formatLink builds from the
        // terms-of-use and privacy URLs, then renders the result as HTML.
        itemSearchBinding10.label2.setText(Html.fromHtml(getString(R.string.agreement_format, new Object[]{ThirdAuthUtils.Companion.formatLink(AppConfig.getInstance().getTermsOfUseUrl(), getString(R.string.terms_of_use_link_text)), ThirdAuthUtils.Companion.formatLink(AppConfig.getInstance().getPrivacyUrl(), getString(R.string.about_privacy_info))})));
        ItemSearchBinding itemSearchBinding11 = viewBinding;
        if (itemSearchBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding11 = null;
        }
        // Without LinkMovementMethod the links in label2 would not respond to taps.
        itemSearchBinding11.label2.setMovementMethod(LinkMovementMethod.getInstance());
        ItemSearchBinding itemSearchBinding12 = viewBinding;
        if (itemSearchBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding12 = null;
        }
        itemSearchBinding12.userNameView.setSelection(0);
        ItemSearchBinding itemSearchBinding13 = viewBinding;
        if (itemSearchBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding13 = null;
        }
        // 33 is InputType's text class (1) with the email-address variation flag (32).
        itemSearchBinding13.userNameView.setInputType(33);
        // Prefills only when an argument was supplied, so the empty defaults leave the fields as
        // inflated.
        if (!TextUtils.isEmpty(userName)) {
            ItemSearchBinding itemSearchBinding14 = viewBinding;
            if (itemSearchBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                itemSearchBinding14 = null;
            }
            itemSearchBinding14.userNameView.setText(userName);
        }
        if (!TextUtils.isEmpty(password)) {
            ItemSearchBinding viewBinding2 = this.viewBinding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                viewBinding2 = null;
            }
            viewBinding2.passwordView.setText(password);
        }
        ItemSearchBinding viewBinding3 = this.viewBinding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            viewBinding3 = null;
        }
        showKeyboard(viewBinding3.userNameView);
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final boolean getHasShowTCaptchaDialog() {
        return this.hasShowTCaptchaDialog;
    }

    /**
     * Reapplies colors from the login_theme provider: the text fields and labels get the accent
     * color and the dividers get the primary color. It reads viewBinding, so it throws if it runs
     * before onCreateView.
     */
    @Override
    protected void loadTheme() {
        super.loadTheme();
        // getView() is null until onCreateView has returned, in which case the background step is
        // skipped.
        View view = getView();
        if (view != null) {
            view.setBackground(ThemeManager.INSTANCE.getThemeDrawable());
        }
        final LoginThemeProvider loginThemeProvider = ThemeManager.INSTANCE.getTheme("login_theme", LoginThemeProvider.class);
        ItemSearchBinding itemSearchBinding = this.viewBinding;
        if (itemSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            itemSearchBinding = null;
        }
        itemSearchBinding.label4.setTextColor(loginThemeProvider.getAccentColor());
        ItemSearchBinding view2 = this.viewBinding;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view2 = null;
        }
        view2.userNameView.setTextColor(loginThemeProvider.getAccentColor());
        ItemSearchBinding view3 = this.viewBinding;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view3 = null;
        }
        view3.passwordView.setTextColor(loginThemeProvider.getAccentColor());
        ItemSearchBinding view4 = this.viewBinding;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view4 = null;
        }
        view4.etVerifyCode.setTextColor(loginThemeProvider.getAccentColor());
        ItemSearchBinding view5 = this.viewBinding;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view5 = null;
        }
        view5.divider2.setBackgroundColor(loginThemeProvider.getPrimaryColor());
        ItemSearchBinding view6 = this.viewBinding;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view6 = null;
        }
        view6.divider3.setBackgroundColor(loginThemeProvider.getPrimaryColor());
        ItemSearchBinding view7 = this.viewBinding;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view7 = null;
        }
        view7.label3.setTextColor(loginThemeProvider.getAccentColor());
    }

    /**
     * Inflates without attaching to the container, as a Fragment must, and runs the three init
     * steps before returning the binding's root.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemSearchBinding itemSearchBinding2 = ItemSearchBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(itemSearchBinding2, "inflate(inflater, container, false)");
        viewBinding = itemSearchBinding2;
        initView();
        initListener();
        initObserver();
        ItemSearchBinding view = viewBinding;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            view = null;
        }
        final LinearLayout linearLayout = view.getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.root");
        return (View)linearLayout;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending message and runnable, so no queued
     * handler work runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * onDestroy clears only the handler that is set at that time, so a replaced handler's queue is
     * no longer cleared.
     */
    public final void setHandler(final Handler handler) {
        this.handler = handler;
    }

    /**
     * Called by the captcha observer; it changes the flag that the next showCaptchaDialog call
     * receives.
     */
    public final void setHasShowTCaptchaDialog(final boolean hasShowTCaptchaDialog) {
        this.hasShowTCaptchaDialog = hasShowTCaptchaDialog;
    }
}
