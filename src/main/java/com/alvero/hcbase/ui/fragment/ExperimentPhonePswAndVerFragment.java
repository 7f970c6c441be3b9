/*
 * Runs a phone login form that switches between a password mode and a verification-code mode.
 * onCreateView inflates AccountFormBinding, reads the phone number and country code from the
 * fragment arguments, then calls initView, which attaches text watchers and focus and click
 * listeners to that one binding. Every handler reads the binding and the mutable isPassword,
 * visiblePassword, phoneNumber and countryCode fields, and several of them recompute the login
 * button state from the phone and password text. A tap on the login button either hands phone and
 * password to LoginViewModel or opens phone verification. A country picked in the select-country
 * screen comes back through onActivityResult to update countryCode and the prefix label.
 */
package com.alvero.hcbase.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.obvitec.qa.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvero.hcbase.ui.BaseActivity;

import app.ui.ActivityTransitionUtils;
import app.ui.ProgressHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import account.login.vm.LoginViewModel;

import kotlin.text.StringsKt;

import app.shell.ThemeManager;
import app.shell.ThemeResources;

import theme.LoginThemeProvider;

import app.binding2.AccountFormBinding;

import app.helper.AccountNavKt;

/**
 * Registered with ARouter under this path so other screens can build it by path;
 * setLoginBtnEnable, getViewModel, getBaseCompatActivity and onPhoneNumberTextChanged are called
 * here but come from the superclass chain.
 */
@Route(path = "/HCAccount/ExperimentPhonePswAndVerFragment")
public final class ExperimentPhonePswAndVerFragment extends BaseLoginPlatformFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Request code sent with the select-country navigation; onActivityResult acts only on a result
     * that carries this code together with RESULT_OK (-1).
     */
    public static final int REQUEST_CODE_PHONE_LOGIN = 1001;
    
    /**
     * Prefilled phone text, replaced in onCreateView by the MOBILE_PHONE argument when present and
     * written into etPhoneNumber by initView; typing does not update it, so both login paths read
     * the field itself.
     */
    private String phoneNumber = "";
    /**
     * Country calling code without the plus sign; shown as "+ " followed by this value in hintText
     * and sent with both login paths. It stays empty if neither the arguments nor a picker result
     * supply it.
     */
    private String countryCode = "";
    /**
     * true means password mode, false means verification-code mode; every watcher and click
     * handler reads it, and only changeLoginMethod flips it.
     */
    private boolean isPassword = true;
    /**
     * Whether the password is shown in clear text; each tap on ivPassword flips it before choosing
     * the icon and transformation, so starting from true the first tap sets it to false and masks
     * the text.
     */
    private boolean visiblePassword = true;
    /**
     * Set once in onCreateView; every access below goes through a null check that throws an
     * uninitialized-property exception, so any method here that runs before onCreateView fails
     * rather than touching views.
     */
    private AccountFormBinding viewBinding;

    /**
     * Flips between the two modes and rebuilds the form for the new one; the tvChangeLoginMethod
     * click listener set up in initView calls it.
     */
    private final void changeLoginMethod() {
        // Toggled first so that the password watcher, which the setText("") below fires, already
        // sees the new mode.
        this.isPassword = !this.isPassword;
        
        AccountFormBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        // Clearing the password fires the password TextWatcher, which disables the login button
        // for the empty text; the mode branches below then set the final button state, so they
        // must run after this line.
        binding.etPasswordView.setText("");
        
        AccountFormBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        // Shown again because, in password mode, the password watcher hides this link while a
        // password is typed.
        binding2.tvChangeLoginMethod.setVisibility(View.VISIBLE);
        
        if (this.isPassword) {
            AccountFormBinding binding3 = this.viewBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding3 = null;
            }
            Button button = binding3.loginBtn;
            Intrinsics.checkNotNullExpressionValue(button, "viewBinding.loginBtn");
            // Password mode always starts with the button disabled, because the password was just
            // cleared, whatever the phone field holds.
            setLoginBtnEnable(button, false);
            
            AccountFormBinding binding4 = this.viewBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding4 = null;
            }
            binding4.rlPassword.setVisibility(View.VISIBLE);
            
            AccountFormBinding binding5 = this.viewBinding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding5 = null;
            }
            binding5.tvChangeLoginMethod.setText(R.string.change_method_in_password_mode);
            
            AccountFormBinding binding6 = this.viewBinding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding6 = null;
            }
            binding6.loginBtn.setText(R.string.login_btn_in_password_mode);
        } else {
            AccountFormBinding binding7 = this.viewBinding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding7 = null;
            }
            Button button2 = binding7.loginBtn;
            Intrinsics.checkNotNullExpressionValue(button2, "viewBinding.loginBtn");
            
            AccountFormBinding binding8 = this.viewBinding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding8 = null;
            }
            CharSequence charSequence = binding8.etPhoneNumber.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "viewBinding.etPhoneNumber.text");
            // Verification mode needs only a phone number: "555 1234" enables the button and an
            // empty field disables it. This overrides the false that the password watcher set when
            // the field was cleared.
            setLoginBtnEnable(button2, charSequence.length() > 0);
            
            AccountFormBinding binding9 = this.viewBinding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding9 = null;
            }
            // GONE rather than INVISIBLE, so the password row takes no space in verification mode.
            binding9.rlPassword.setVisibility(View.GONE);
            
            AccountFormBinding binding10 = this.viewBinding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding10 = null;
            }
            binding10.tvChangeLoginMethod.setText(R.string.change_method_in_verify_mode);
            
            AccountFormBinding binding11 = this.viewBinding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding11 = null;
            }
            binding11.loginBtn.setText(R.string.login_btn_in_verify_mode);
        }
    }

    /**
     * Sets the initial state and attaches every listener; it needs viewBinding, phoneNumber and
     * countryCode already set, which onCreateView does before calling it.
     */
    private final void initView() {
        AccountFormBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        // Uses the countryCode read from the arguments; onActivityResult rewrites this label when
        // a new country is picked.
        binding.hintText.setText("+ " + countryCode);
        
        AccountFormBinding binding2 = this.viewBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
        }
        // Opens the select-country screen for a result on the host activity with
        // REQUEST_CODE_PHONE_LOGIN and the shared transition animations; onActivityResult handles
        // the reply.
        binding2.iconClose.setOnClickListener(v -> {
            ExperimentPhonePswAndVerFragment fragment = ExperimentPhonePswAndVerFragment.this;
            ARouter.getInstance().build("/HCAccount/SelectCountry")
                    .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim)
                    .navigation(fragment.getActivity(), REQUEST_CODE_PHONE_LOGIN);
        });

        AccountFormBinding binding3 = this.viewBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding3 = null;
        }
        Button button = binding3.loginBtn;
        Intrinsics.checkNotNullExpressionValue(button, "viewBinding.loginBtn");
        
        AccountFormBinding binding4 = this.viewBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding4 = null;
        }
        CharSequence charSequence = binding4.etPhoneNumber.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "viewBinding.etPhoneNumber.text");
        
        // Initial button state: the phone must be non-empty and, in password mode, the password as
        // well. For phone "5551234" and an empty password this gives false in password mode and
        // true in verification mode.
        boolean enableState = charSequence.length() > 0;
        if (enableState) {
            if (this.isPassword) {
                AccountFormBinding binding5 = this.viewBinding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding5 = null;
                }
                CharSequence charSequence2 = binding5.etPasswordView.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence2, "viewBinding.etPasswordView.text");
                enableState = charSequence2.length() > 0;
            } else {
                enableState = true;
            }
        }
        setLoginBtnEnable(button, enableState);

        AccountFormBinding binding5 = this.viewBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding5 = null;
        }
        EditText etPhoneNumberView = binding5.etPhoneNumber;
        // Style 1 keeps the current typeface and makes it bold.
        etPhoneNumberView.setTypeface(etPhoneNumberView.getTypeface(), 1);
        // Phone watcher: keeps the clear icon and the login button in step with the phone text and
        // forwards each change to onPhoneNumberTextChanged.
        etPhoneNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                AccountFormBinding binding6 = viewBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding6 = null;
                }
                View ivPhoneClearView = binding6.ivPhoneClearView;
                Intrinsics.checkNotNullExpressionValue(ivPhoneClearView, "viewBinding.ivPhoneClearView");
                AccountFormBinding binding7 = viewBinding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding7 = null;
                }
                CharSequence charSequence3 = binding7.etPhoneNumber.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence3, "viewBinding.etPhoneNumber.text");
                // Here the clear icon follows the text length only; the focus listener below also
                // hides it when the field loses focus.
                ivPhoneClearView.setVisibility(charSequence3.length() > 0 ? View.VISIBLE : View.GONE);
                
                AccountFormBinding binding8 = viewBinding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding8 = null;
                }
                Button button2 = binding8.loginBtn;
                Intrinsics.checkNotNullExpressionValue(button2, "viewBinding.loginBtn");
                
                // Same rule as the initial state, with the phone length taken from the edited
                // Editable.
                boolean enable = s.length() > 0;
                if (enable) {
                    if (isPassword) {
                        AccountFormBinding binding9 = viewBinding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding9 = null;
                        }
                        CharSequence charSequence4 = binding9.etPasswordView.getText();
                        Intrinsics.checkNotNullExpressionValue(charSequence4, "viewBinding.etPasswordView.text");
                        enable = charSequence4.length() > 0;
                    } else {
                        enable = true;
                    }
                }
                ExperimentPhonePswAndVerFragment.this.setLoginBtnEnable(button2, enable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs before afterTextChanged for the same edit, so the inherited handler sees each
            // change before the button and clear icon are updated.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AccountFormBinding binding6 = viewBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding6 = null;
                }
                EditText etPhoneNumber = binding6.etPhoneNumber;
                Intrinsics.checkNotNullExpressionValue(etPhoneNumber, "viewBinding.etPhoneNumber");
                // Hands the changed text, this watcher and the field to the inherited
                // onPhoneNumberTextChanged.
                ExperimentPhonePswAndVerFragment.this.onPhoneNumberTextChanged(s, this, etPhoneNumber);
            }
        });
        // The clear icon is shown only while the phone field has focus and holds text; losing
        // focus always hides it.
        etPhoneNumberView.setOnFocusChangeListener((v, hasFocus) -> {
            AccountFormBinding binding6 = viewBinding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                binding6 = null;
            }
            View ivPhoneClearView = binding6.ivPhoneClearView;
            Intrinsics.checkNotNullExpressionValue(ivPhoneClearView, "viewBinding.ivPhoneClearView");
            
            boolean showClear = false;
            if (hasFocus) {
                AccountFormBinding binding7 = viewBinding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding7 = null;
                }
                CharSequence charSequence3 = binding7.etPhoneNumber.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence3, "viewBinding.etPhoneNumber.text");
                showClear = charSequence3.length() > 0;
            }
            ivPhoneClearView.setVisibility(showClear ? View.VISIBLE : View.GONE);
        });
        // The watcher is attached before this prefill, so setting the text runs it once: it
        // recomputes the button state and calls onPhoneNumberTextChanged with the prefilled
        // number.
        etPhoneNumberView.setText(phoneNumber);

        AccountFormBinding binding6 = this.viewBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding6 = null;
        }
        View ivPhoneClearView = binding6.ivPhoneClearView;
        Intrinsics.checkNotNullExpressionValue(ivPhoneClearView, "viewBinding.ivPhoneClearView");
        // Forced hidden after the prefill, because the watcher shows the clear icon for any
        // non-empty text even though the field does not have focus.
        ivPhoneClearView.setVisibility(View.GONE);

        AccountFormBinding binding7 = this.viewBinding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding7 = null;
        }
        EditText etPasswordView = binding7.etPasswordView;
        // Made bold like the phone field.
        etPasswordView.setTypeface(etPasswordView.getTypeface(), 1);
        // Password watcher: shows the visibility toggle for non-empty text, hides the switch link
        // while a password is typed in password mode, and recomputes the button.
        etPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                AccountFormBinding binding6 = viewBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding6 = null;
                }
                View ivPassword = binding6.ivPassword;
                Intrinsics.checkNotNullExpressionValue(ivPassword, "viewBinding.ivPassword");
                // Follows the text length only; the focus listener below also hides the toggle
                // when focus leaves.
                ivPassword.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                
                AccountFormBinding binding7 = viewBinding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding7 = null;
                }
                TextView tvChangeLoginMethod = binding7.tvChangeLoginMethod;
                Intrinsics.checkNotNullExpressionValue(tvChangeLoginMethod, "viewBinding.tvChangeLoginMethod");
                // In password mode the switch link is hidden once a password has been typed
                tvChangeLoginMethod.setVisibility(!isPassword || s.length() == 0 ? View.VISIBLE : View.GONE);
                
                AccountFormBinding binding8 = viewBinding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding8 = null;
                }
                Button loginBtn = binding8.loginBtn;
                Intrinsics.checkNotNullExpressionValue(loginBtn, "viewBinding.loginBtn");
                
                // Mirror of the phone rule with the roles swapped: the password must be non-empty
                // and, in password mode, the phone too. In verification mode this gives true for
                // any non-empty password and false for an empty one.
                boolean enable = s.length() > 0;
                if (enable) {
                    if (isPassword) {
                        AccountFormBinding binding9 = viewBinding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding9 = null;
                        }
                        CharSequence charSequence4 = binding9.etPhoneNumber.getText();
                        Intrinsics.checkNotNullExpressionValue(charSequence4, "viewBinding.etPhoneNumber.text");
                        enable = charSequence4.length() > 0;
                    } else {
                        enable = true;
                    }
                }
                ExperimentPhonePswAndVerFragment.this.setLoginBtnEnable(loginBtn, enable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The visibility toggle is shown only while the password field is focused and non-empty.
        etPasswordView.setOnFocusChangeListener((v, hasFocus) -> {
            AccountFormBinding focusBinding = viewBinding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                focusBinding = null;
            }
            View ivPassword = focusBinding.ivPassword;
            Intrinsics.checkNotNullExpressionValue(ivPassword, "viewBinding.ivPassword");
            
            boolean showPassword = false;
            if (hasFocus) {
                AccountFormBinding focusBinding2 = viewBinding;
                if (focusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    focusBinding2 = null;
                }
                CharSequence charSequence3 = focusBinding2.etPasswordView.getText();
                Intrinsics.checkNotNullExpressionValue(charSequence3, "viewBinding.etPasswordView.text");
                showPassword = charSequence3.length() > 0;
            }
            ivPassword.setVisibility(showPassword ? View.VISIBLE : View.GONE);
        });
        
        AccountFormBinding binding8 = this.viewBinding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding8 = null;
        }
        // Switches between clear and masked password text: HideReturnsTransformationMethod shows
        // the characters and PasswordTransformationMethod masks them.
        binding8.ivPassword.setOnClickListener(v -> {
            ExperimentPhonePswAndVerFragment fragment = ExperimentPhonePswAndVerFragment.this;
            // Flipped before the branch, so the branch picks the icon and transformation for the
            // new state.
            fragment.visiblePassword = !fragment.visiblePassword;
            
            AccountFormBinding clickBinding = viewBinding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                clickBinding = null;
            }
            EditText etPasswordView2 = clickBinding.etPasswordView;
            TransformationMethod transformationMethod;
            if (visiblePassword) {
                AccountFormBinding clickBinding2 = viewBinding;
                if (clickBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    clickBinding2 = null;
                }
                clickBinding2.ivPassword.setImageResource(R.drawable.ic_password_visible);
                transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                AccountFormBinding clickBinding2 = viewBinding;
                if (clickBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    clickBinding2 = null;
                }
                clickBinding2.ivPassword.setImageResource(R.drawable.ic_password_hidden);
                transformationMethod = PasswordTransformationMethod.getInstance();
            }
            etPasswordView2.setTransformationMethod(transformationMethod);
            
            Intrinsics.checkNotNullExpressionValue(etPasswordView2.getText(), "text");
            // After the transformation changes, the cursor is put back at the end of the text;
            // this is skipped when the field is empty.
            if (etPasswordView2.getText().length() > 0) {
                etPasswordView2.setSelection(etPasswordView2.getText().length());
            }
        });

        AccountFormBinding binding9 = this.viewBinding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding9 = null;
        }
        // Focus starts in the password field, so the phone clear icon stays hidden until the user
        // moves to the phone field.
        binding9.etPasswordView.requestFocus();
        
        AccountFormBinding binding10 = this.viewBinding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding10 = null;
        }
        // The switch link is the only caller of changeLoginMethod.
        binding10.tvChangeLoginMethod.setOnClickListener(v -> ExperimentPhonePswAndVerFragment.this.changeLoginMethod());
        
        AccountFormBinding binding11 = this.viewBinding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding11 = null;
        }
        // Login tap. Password mode checks the password length and then logs in through the view
        // model; verification mode opens the code screen. Neither path changes the button state.
        binding11.loginBtn.setOnClickListener(v -> {
            ExperimentPhonePswAndVerFragment fragment = ExperimentPhonePswAndVerFragment.this;
            if (fragment.isPassword) {
                AccountFormBinding clickBinding = fragment.viewBinding;
                if (clickBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    clickBinding = null;
                }
                // The password must be 6 to 18 characters inclusive: 5 or 19 characters fall
                // through to the progress helper call below, while 6 and 18 reach
                // loginWithPhoneNumber.
                if (clickBinding.etPasswordView.getText().length() >= 6) {
                    AccountFormBinding clickBinding2 = fragment.viewBinding;
                    if (clickBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        clickBinding2 = null;
                    }
                    if (clickBinding2.etPasswordView.getText().length() <= 18) {
                        LoginViewModel viewModel = fragment.getViewModel();
                        String str = fragment.countryCode;
                        // This sends the current text of etPhoneNumber with every space removed.
                        // For example, "123 4567" becomes "1234567".
                        String replace = StringsKt.replace(clickBinding.etPhoneNumber.getText().toString(), " ", "", false);
                        AccountFormBinding clickBinding3 = fragment.viewBinding;
                        if (clickBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            clickBinding3 = null;
                        }
                        // Arguments are the country code, the phone number with spaces removed,
                        // and the password text as typed.
                        viewModel.loginWithPhoneNumber(str, replace, clickBinding3.etPasswordView.getText().toString());
                        return;
                    }
                }
                // Reached only when the password length is outside 6 to 18. No login call is made,
                // and showProgressDialog receives the base activity, 15 and false.
                ProgressHelper.showProgressDialog(fragment.getBaseCompatActivity(), 15, false);
                return;
            }
            AccountFormBinding clickBinding2 = fragment.viewBinding;
            if (clickBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                clickBinding2 = null;
            }
            // Verification mode also reads the live field text, again with spaces stripped.
            // Navigation is skipped entirely when there is no BaseActivity.
            String replace = StringsKt.replace(clickBinding2.etPhoneNumber.getText().toString(), " ", "", false);
            BaseActivity baseCompatActivity = fragment.getBaseCompatActivity();
            if (baseCompatActivity != null) {
                // Passes the phone number before the country code, the reverse of the order
                // loginWithPhoneNumber takes.
                AccountNavKt.openPhoneVerification(baseCompatActivity, replace, fragment.countryCode);
            }
        });
        
        AccountFormBinding binding12 = this.viewBinding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding12 = null;
        }
        // Empties the phone field, which runs the phone watcher for the new text, and then
        // disables the login button explicitly as well; the null check guards against a field with
        // no Editable.
        binding12.ivPhoneClearView.setOnClickListener(v -> {
            AccountFormBinding clickBinding = viewBinding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                clickBinding = null;
            }
            Editable text = clickBinding.etPhoneNumber.getText();
            if (text != null) {
                text.clear();
            }
            AccountFormBinding clickBinding2 = viewBinding;
            if (clickBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                clickBinding2 = null;
            }
            Button button2 = clickBinding2.loginBtn;
            Intrinsics.checkNotNullExpressionValue(button2, "viewBinding.loginBtn");
            setLoginBtnEnable(button2, false);
        });
    }

    /**
     * Reapplies theme colors and drawables to the form after the superclass theme step, then
     * recomputes the login button state with the same rule as initView.
     */
    @Override
    protected void loadTheme() {
        super.loadTheme();
        // The login theme supplies the accent and primary colors; hint colors come from
        // ThemeResources through requireContext, which throws if the fragment is not attached.
        LoginThemeProvider loginTheme = ThemeManager.INSTANCE.getTheme("login_theme", LoginThemeProvider.class);

        View view = getView();
        // getView may return null, and in that case the screen background is left as it is.
        if (view != null) {
            view.setBackground(ThemeManager.INSTANCE.getThemeDrawable());
        }

        AccountFormBinding binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        binding.errorText.setTextColor(loginTheme.getAccentColor());
        binding.hintText.setTextColor(loginTheme.getAccentColor());
        
        binding.etPhoneNumber.setTextColor(loginTheme.getAccentColor());
        binding.etPhoneNumber.setHintTextColor(ThemeResources.INSTANCE.getHintColor(requireContext()));
        
        binding.etPasswordView.setTextColor(loginTheme.getAccentColor());
        binding.etPasswordView.setHintTextColor(ThemeResources.INSTANCE.getHintColor(requireContext()));
        
        binding.separatorTop.setBackgroundColor(loginTheme.getPrimaryColor());
        binding.divider.setBackgroundColor(loginTheme.getPrimaryColor());
        
        binding.tvChangeLoginMethod.setTextColor(ThemeResources.INSTANCE.getHintColor(requireContext()));
        binding.separatorBottom.setBackgroundColor(ThemeResources.INSTANCE.getHintColor(requireContext()));
        
        // Dark and light themes use different button backgrounds; the enabled state is applied
        // again right after.
        binding.loginBtn.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? 
                R.drawable.bg_login_btn_dark : 
                R.drawable.bg_login_btn);
        
        Button loginBtn = binding.loginBtn;
        Intrinsics.checkNotNullExpressionValue(loginBtn, "viewBinding.loginBtn");
        
        // Phone non-empty and, in password mode, password non-empty too; verification mode needs
        // only the phone.
        boolean enable = binding.etPhoneNumber.getText().length() > 0;
        if (enable) {
            if (isPassword) {
                AccountFormBinding binding2 = viewBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding2 = null;
                }
                Intrinsics.checkNotNullExpressionValue(binding2.etPasswordView.getText(), "viewBinding.etPasswordView.text");
                enable = binding2.etPasswordView.getText().length() > 0;
            } else {
                enable = true;
            }
        }
        setLoginBtnEnable(loginBtn, enable);
        
        // The select-country icon also follows the dark or light theme.
        binding.iconClose.setImageResource(ThemeManager.INSTANCE.isDarkTheme() ? 
                R.drawable.ic_select_country_dark : 
                R.drawable.ic_select_country);
    }

    /**
     * Handles the reply from the select-country screen opened by iconClose; other request codes
     * and non-OK results only reach the superclass.
     */
    @Override
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == REQUEST_CODE_PHONE_LOGIN && i2 == -1) {
            String stringExtra = intent != null ? intent.getStringExtra("com.alvero.hcbase.COUNTRY_CODE") : null;
            // Stored before the country name is checked, so a result with a code but no name still
            // changes the code used for login without updating the label. For example, code "44"
            // with no name sets countryCode to "44" and returns before hintText is touched.
            countryCode = stringExtra != null ? stringExtra : "";
            
            String countryName = intent != null ? intent.getStringExtra("com.alvero.hcbase.COUNTRY_NAME") : null;
            if (countryName == null) return;
            
            // A blank code such as "" or " " leaves the previous label in place, although
            // countryCode already holds the blank value.
            if (!StringsKt.isBlank(countryCode)) {
                AccountFormBinding binding = this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    binding = null;
                }
                binding.hintText.setText("+ " + countryCode);
            }
        }
    }

    /**
     * viewBinding must be assigned and the arguments read before initView runs, because initView
     * fills hintText from countryCode and etPhoneNumber from phoneNumber.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        AccountFormBinding inflate = AccountFormBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.viewBinding = inflate;
        
        // Each argument replaces its default only when present; a missing bundle or key keeps the
        // empty string.
        Bundle it = getArguments();
        if (it != null) {
            String stringExtra = it.getString("com.alvero.hcbase.MOBILE_PHONE");
            if (stringExtra != null) {
                this.phoneNumber = stringExtra;
            }
        }
        Bundle it2 = getArguments();
        if (it2 != null) {
            String stringExtra2 = it2.getString("com.alvero.hcbase.COUNTRY_CODE");
            if (stringExtra2 != null) {
                this.countryCode = stringExtra2;
            }
        }
        initView();
        
        AccountFormBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    /**
     * Has no members; the public constructor that takes a DefaultConstructorMarker only delegates
     * to the private one, which lets the static Companion field be created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
