/*
 * Runs a phone login screen where one input field switches between SMS-code login (loginMode 7)
 * and password login (loginMode -2), reusing the same switch button, login button and label.
 * onCreateView creates the binding and the PasswordVisibilityHelper, then initView sets up the
 * mode UI before it wires listeners, the countdown helper and the captcha observer. The login
 * button passes the current mode and the field text to loginAndBind, which checks the input and
 * then calls the view model's code or password login. A code request starts the countdown, opens
 * the captcha, and hands the returned ticket to the view model's sendVerifyCode.
 */
package com.zalveno.accountui.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.analytics.track.EventTracker
import com.alvero.hcbase.widget.MojiToolbar
import app.binding2.FragmentPhonePasswordAndSmsBinding
import app.helper.openLogin
import com.obvitec.qa.R
import app.shell.ThemeManager
import toast.ToastUtil
import theme.LoginThemeProvider as LoginThemeColors
import app.helper.DialogUtilsKt
import com.alvero.hcbase.ui.BaseActivity as BaseCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvero.hcbase.ui.fragment.PhoneLoginBaseFragment
import app.ui.CountdownHandler
import app.ui.ProgressHelper
import com.blankj.utilcode.util.KeyboardUtils
import app.ui.InputFieldController as PasswordVisibilityHelper

/**
 * 短信验证、密码登录合二为一 做mode切换，仅一个按钮状态改变
 */
@Route(path = "/Login/PhonePasswordAndSMSFragment")
class PhonePasswordAndSMSFragment : PhoneLoginBaseFragment(),
    PasswordVisibilityHelper.PasswordVisibleListener {

    private lateinit var binding: FragmentPhonePasswordAndSmsBinding
    /**
     * Countdown helper bound to getCodeButton. It is created in initListener, after initWithMode
     * has run, and the get-code click reaches it through a null-safe call.
     */
    private var handler: CountdownHandler? = null
    /**
     * Set to true once the view model reports that a captcha is required. showTCaptchaDialog
     * passes the negation of this flag to CaptchaHelper.show.
     */
    private var hasShowTCaptchaDialog = false
    private var viewShowHideHelper: PasswordVisibilityHelper? = null
    /**
     * Created on the first code request. It holds only the delayed "code failed" hint, so clearing
     * it in initWithMode or onDestroy cancels that hint.
     */
    private var mainHandler: Handler? = null


    /**
     * Must be set before the view is created, because initView formats it into phoneLabel only
     * once.
     */
    @JvmField
    @Autowired(name = "com.alvero.hcbase.MOBILE_PHONE")
    var phone = ""
    @JvmField
    @Autowired(name = "is_last_login")
    var isFromLastLogin = false
    @JvmField
    @Autowired(name = "com.alvero.hcbase.COUNTRY_CODE")
    var mCountryCode = ""
    // 7: 验证码登录, -2: 密码登录
    @JvmField
    @Autowired(name = "login_mode")
    var loginMode = 7
    /**
     * Back hides the keyboard and pops the back stack, but only while the activity is not
     * destroyed.
     */
    override fun initMojiToolbar(mojiToolbar: MojiToolbar?) {
        if (mojiToolbar == null) return
        mojiToolbar.showBackIcon()
        mojiToolbar.setBackOnclickListener {
            if (!isActivityDestroyed()) {
                hideSoftKeyboard()
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and callback. This stops the countdown and
        // the 30-second hint from touching views after destroy.
        handler?.removeCallbacksAndMessages(null)
        mainHandler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        viewShowHideHelper?.updateSubmitButton()
    }

    private fun initInputView() {

        // The fragment registers itself as listener, so the helper can call back into
        // updatePasswordVisibleView when the text or visibility state changes.
        viewShowHideHelper?.setup(
            null,
            null,
            binding.inputEditText,
            binding.visibilityImage,
            binding.clearImage,
            binding.loginButton,
            this
        )
    }

    private fun initListener() {
        // 切换登录方式
        binding.switchModeButton.setOnClickListener {
            // The field is cleared before switching, so a typed code is never submitted as a
            // password, or the other way round.
            binding.inputEditText.setText("")

            if (loginMode == -2) {
                loginMode = 7
                // switch to code 登录 triggers
                EventTracker.logClick("login_codeLogin")
            } else {
                loginMode = -2
                // switch to password 登录 triggers
                EventTracker.logClick("login_passwordLogin")
            }
            // Rebuilds hint, input type, buttons and touch tracking for the new mode, and cancels
            // any pending hint.
            initWithMode(loginMode)
            // 由于loginMode 可能会变化，所以这里要再检测一遍
            updatePasswordVisibleView()
        }
        binding.loginButton.setOnClickListener {
            // The keyboard is hidden only in password mode.
            if (loginMode == -2 && KeyboardUtils.isSoftInputVisible(requireActivity())) {
                hideSoftKeyboard()
            }
            val sourcePageName = if (isFromLastLogin) {
                "login_last"
            } else {
                "login_mobile"
            }
            EventTracker.logEventWithParams(
                "login_confirm",
                sourcePageName
            )

            // The text is read at click time, together with the current loginMode field.
            loginAndBind(mCountryCode, phone, binding.inputEditText.text.toString(), loginMode)
        }

        // Created after initWithMode, so the get-code listener installed there calls it through a
        // null-safe call.
        handler = CountdownHandler(binding.getCodeButton, 60, null)
    }

    private fun initObserver() {
        // 显示TCaptcha dialog
        viewModel.captchaRequiredEvent.observe(
            viewLifecycleOwner
        ) { t ->
            if (t.getContentIfNotHandled() != null) {
                // The flag is set before the dialog opens, so this call and any later one pass
                // false as CaptchaHelper's second argument.
                hasShowTCaptchaDialog = true
                showTCaptchaDialog()
            }
        }
    }


    private fun initView() {
        // The top padding follows the status bar. The other-ways link gets the keyboard height as
        // bottom padding, so it rises above the IME. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            binding.tvLastPhoneOtherWays.setPadding(
                binding.tvLastPhoneOtherWays.paddingLeft,
                binding.tvLastPhoneOtherWays.paddingTop,
                binding.tvLastPhoneOtherWays.paddingRight,
                ime.bottom
            )
            insets
        }
        // Order matters: the mode UI exists first, then initInputView binds the helper to the
        // views, then listeners and the observer are attached.
        initWithMode(loginMode)
        initInputView()
        initListener()
        initObserver()
        // Formatted once from mCountryCode and phone. Changing either later does not refresh the
        // label.
        binding.phoneLabel.text = getString(R.string.login_phone_format, mCountryCode, phone)
        binding.phoneLabel.setOnClickListener {
            // mark: 点击 触发
            EventTracker.logClick("login_inputMobile")
        }
        // The other-ways link is made visible only in the last-login flow. Otherwise the layout's
        // own visibility applies.
        if (isFromLastLogin) {
            binding.tvLastPhoneOtherWays.visibility = View.VISIBLE
            binding.tvLastPhoneOtherWays.setOnClickListener {
                // mark: 点击 触发
                EventTracker.logClick("login_otherLogin")
                (activity as BaseCompatActivity).openLogin()
            }
        }

        binding.tvVerifyCodeFail.setOnClickListener {
            ToastUtil.show(
                requireContext(),
                getString(R.string.verify_code_not_received_message)
            )
            // mark: 点击 触发
            EventTracker.logEventWithParams(
                "login_getMobileCodeFail_click",
                phone
            )
        }
    }

    /**
     * 初始化为用密码登录
     */
    private fun initViewWithPassword() {
        // This writes the field loginMode. initWithMode's parameter of the same name shadows it
        // there.
        loginMode = -2
        binding.switchModeButton.text = getString(R.string.change_method_in_password_mode)
        binding.inputEditText.hint = getString(R.string.password_hint)
        binding.tvVerifyCodeFail.visibility = View.GONE
        // Masking comes from transformationMethod, chosen from the helper's state, so the
        // show/hide choice survives a switch back to password mode.
        binding.inputEditText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        if (viewShowHideHelper?.isPasswordHidden == false) {
            binding.inputEditText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            binding.inputEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Password mode has no get-code button.
        binding.getCodeButton.visibility = View.GONE
    }

    private fun initViewWithVerifyCode() {
        loginMode = 7
        binding.inputEditText.hint = getString(R.string.verification_code_hint)
        // Numeric keyboard for the SMS code.
        binding.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.switchModeButton.text = getString(R.string.change_method_in_verify_mode)
        binding.getCodeButton.visibility = View.VISIBLE
        // Code mode never shows the clear icon. updatePasswordVisibleView keeps it hidden as well.
        binding.clearImage.visibility = View.GONE
        // The click listener is set again each time code mode is entered, replacing the previous
        // one.
        binding.getCodeButton.setOnClickListener {
            if (phone.isEmpty()) {
                showToast(R.string.phone_number_empty)
                return@setOnClickListener
            }
            // mark: 点击 触发
            EventTracker.logEventWithParams(
                "login_getMobileCode",
                binding.phoneLabel.text.toString()
            )
            // 触发倒计时
            handler?.sendEmptyMessage(0)
            // Every request opens the captcha. The code is sent only when its callback delivers a
            // ticket.
            showTCaptchaDialog()

            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
            // 30 * 1000L is 30000 ms. After that the "code failed" link appears, unless a mode
            // switch or destroy cancels it first.
            mainHandler?.postDelayed({
                binding.tvVerifyCodeFail.visibility = View.VISIBLE
            }, 30 * 1000L)
        }
    }

    /**
     * init with loginMode: -2 (密码登录) or 7 (验证码登录)
     */
    private fun initWithMode(loginMode: Int) {
        // Cancels a pending "code failed" hint from an earlier code request.
        mainHandler?.removeCallbacksAndMessages(null)
        binding.tvVerifyCodeFail.visibility = View.GONE
        // The listener captures the parameter loginMode, so it logs the mode it was installed for.
        // It returns false so the EditText still handles focus and the cursor.
        binding.inputEditText.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (loginMode == -2) {
                        // mark: 点击 触发
                        EventTracker.logClick(
                            "login_inputPassword"
                        )
                    } else {
                        // mark: 点击 触发
                        EventTracker.logClick(
                            "login_inputCode"
                        )
                    }
                }
                else -> {
                }
            }
            false
        }
        if (loginMode == -2) {
            initViewWithPassword()
        } else {
            initViewWithVerifyCode()
        }
    }

    private fun loginAndBind(
        countryCode: String, phone: String,
        inputText: String, loginMode: Int
    ) {
        // Empty input shows error 33 in code mode and error 1 in password mode, then stops.
        if (inputText.isEmpty()) {
            ProgressHelper.showProgressDialog(
                activity as BaseCompatActivity?,
                if (loginMode == 7) 33 else 1,
                false
            )
            return
        }
        // Passwords must be 6 to 18 characters inclusive. For example, 5 or 19 characters show
        // error 15, while 6 and 18 characters pass.
        if (loginMode == -2
            && (inputText.length < 6 || inputText.length > 18)
        ) {
            ProgressHelper.showProgressDialog(
                baseCompatActivity,
                15,
                false
            )
            return
        }
        // Mode 7 uses code login. Any other value falls through to password login.
        if (loginMode == 7) {
            (viewModel).loginWithPhoneNumberVerifyCode(
                countryCode,
                phone,
                inputText
            )
        } else {
            (viewModel).loginWithPhoneNumber(
                countryCode,
                phone,
                inputText
            )
        }
    }


    private fun showTCaptchaDialog() {
        val baseCompatActivity = baseCompatActivity
        if (baseCompatActivity != null) {
            // The second argument is true until the view model has signalled that a captcha is
            // required.
            DialogUtilsKt.showCaptchaDialog(baseCompatActivity, !hasShowTCaptchaDialog) { ticket ->
                // dispatch directly to fragment
                val fragments = baseCompatActivity.supportFragmentManager.fragments
                // The code is sent only if the top fragment in the activity is this type. It uses
                // that fragment's phone, with this fragment's mCountryCode and viewModel.
                val lastFragment = fragments.last()
                if (lastFragment is PhonePasswordAndSMSFragment) {
                    viewModel.sendPhoneVerifyCodeLogin(
                        lastFragment.getPhoneNumber(),
                        mCountryCode,
                        ticket
                    )
                }
            }
        }
    }

    /**
     * In password mode, the clear and eye icons show only when the text is not blank. In code mode
     * only the clear icon is hidden, and the eye icon keeps its state.
     */
    override fun updatePasswordVisibleView() {
        if (loginMode == -2) {
            if (binding.inputEditText.text.isNotBlank()) {
                binding.clearImage.visibility = View.VISIBLE
                binding.visibilityImage.visibility = View.VISIBLE
            } else {
                binding.clearImage.visibility = View.GONE
                binding.visibilityImage.visibility = View.GONE
            }

        } else {
            binding.clearImage.visibility = View.GONE
        }
    }

    override fun getPhoneNumber(): String {
        return phone
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhonePasswordAndSmsBinding.inflate(inflater, container, false)
        // The helper must exist before initView, because initInputView and initViewWithPassword
        // read it.
        viewShowHideHelper = PasswordVisibilityHelper()

        initView()
        return binding.root
    }

    override fun loadTheme() {
        super.loadTheme()
        // Text colours come from the "login_theme" entry, and the background comes from the
        // current theme.
        val loginColors = ThemeManager.getTheme("login_theme", LoginThemeColors::class.java)
        view?.background = ThemeManager.getThemeDrawable()
        binding.titleTextView.setTextColor(loginColors.primaryColor)
        binding.phoneLabel.setTextColor(loginColors.primaryColor)
        binding.inputEditText.setTextColor(loginColors.primaryColor)
        binding.getCodeButton.setTextColor(loginColors.primaryColor)
    }

    /**
     * The page name matches the "login_mobile" source page used in the login_confirm event.
     */
    fun getCustomPageName(): String = "login_mobile"
}
