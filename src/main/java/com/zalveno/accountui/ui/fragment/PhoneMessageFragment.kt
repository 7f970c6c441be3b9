/*
 * Runs the SMS-code login screen. It fills the phone and country-code fields from the fragment
 * arguments, validates the number when the send button is tapped, and then goes one of two ways. A
 * bound account goes straight to the captcha dialog. Any other account first asks the view model
 * to check the phone, and the view model's events then open the captcha. The captcha callback
 * sends the verify code. State is shared through countryCode, hasShowTCaptchaDialog and handler.
 * viewBinding must be inflated before initView, loadTheme or any listener runs.
 */
package com.zalveno.accountui.ui.fragment

import app.binding2.PhoneMessageBinding
import app.helper.openSelectCountry
import com.obvitec.qa.R
import app.shell.ThemeResources
import app.shell.ThemeManager
import toast.ToastUtil
import theme.LoginThemeProvider as LoginThemeColors
import app.helper.DialogUtilsKt
import app.helper.PhoneUtilsKt
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.i18n.phonenumbers.PhoneNumberUtil
import account.CurrentUserManager
import app.analytics.track.EventTracker
import com.alvero.hcbase.ui.fragment.PhoneLoginBaseFragment
import app.ui.CountdownHandler
import app.ui.ProgressHelper
import app.ui.InputFieldController as PasswordVisibilityHelper

/**
 * 手机短信登录页面
 * 1. 实现输入手机号和验证码的功能
 *
 */
class PhoneMessageFragment : PhoneLoginBaseFragment() {

    /**
     * Assigned only in onCreateView; the phoneNumber and verifyCode getters check isInitialized so
     * they can be read earlier.
     */
    private lateinit var viewBinding: PhoneMessageBinding
    private var viewShowHideHelper: PasswordVisibilityHelper? = null
    /**
     * Created at the end of initListener around the send-code button; it receives message 0 before
     * each captcha display and is cleared in onDestroy.
     */
    var handler: CountdownHandler? = null
    /**
     * Set to true the first time the check event asks for a captcha and never reset, so every
     * later captcha call passes isSupportShowDialog as false.
     */
    var hasShowTCaptchaDialog: Boolean = false

    companion object {

        /**
         * The argument keys written here are read back in initView and showTCaptchaDialog; an
         * empty countryCode falls back to "86" there.
         */
        fun newInstance(
            mobilePhone: String = "",
            countryCode: String = "",
            visible: Boolean = true,
            isSmallClass: Boolean = false
        ): PhoneMessageFragment {
            val fragment = PhoneMessageFragment()
            val arguments = Bundle()
            arguments.putString("com.alvero.hcbase.MOBILE_PHONE", mobilePhone)
            arguments.putString("com.alvero.hcbase.COUNTRY_CODE", countryCode)
            arguments.putBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW", visible)
            arguments.putBoolean("FROM_SMALL_CLASS", isSmallClass)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = PhoneMessageBinding.inflate(inflater, container, false)
        initView()
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores the focusability that initView turns off, 200 ms after the activity is created.
        viewBinding.phoneInput.postDelayed(
            {
                viewBinding.phoneInput.isFocusable = true
                viewBinding.phoneInput.isFocusableInTouchMode = true
                viewBinding.codeInput.isFocusable = true
                viewBinding.codeInput.isFocusableInTouchMode = true
            }, 200
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code passed to CountryCodeNavigator.open; a null extra leaves the
        // stored countryCode unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val countryCode = data?.getStringExtra("com.alvero.hcbase.COUNTRY_CODE")
            if (countryCode != null) {
                this.countryCode = countryCode
            }
            viewBinding.countryCodeText.text = "+${this.countryCode}"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued messages so none are handled after the fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // 初始化的时候禁止edittext获取焦点

        viewBinding.phoneInput.isFocusable = false
        viewBinding.codeInput.isFocusable = false

        // 初始化手机号和国家码
        val mobilePhone = arguments?.getString("com.alvero.hcbase.MOBILE_PHONE") ?: ""
        viewBinding.phoneInput.setText(mobilePhone)
        // A missing or empty argument both become "86", for example null gives "86" and "1" stays
        // "1".
        countryCode = arguments?.getString("com.alvero.hcbase.COUNTRY_CODE").let {
            if (it.isNullOrEmpty()) "86" else it
        }
        // 是否允许编辑手机号和国家码
        val visible = arguments?.getBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW") ?: true
        viewBinding.countryCodeText.text = "+$countryCode"
        // The fields are locked only when the account is bound and ENABLE_ACCOUNT_VIEW is false;
        // either an unbound account or visible=true keeps them editable.
        viewBinding.countryCodeText.isEnabled = !CurrentUserManager.isLoggedIn || visible
        viewBinding.countryCodeLayout.isEnabled = !CurrentUserManager.isLoggedIn || visible
        viewBinding.phoneInput.isEnabled = !CurrentUserManager.isLoggedIn || visible

        // Must exist before initInputView, which binds it to the phone field.
        viewShowHideHelper = PasswordVisibilityHelper()

        // 各种监听器监听
        initListener()

        // 初始化输入框
        initInputView()

        // 观察数据
        initObserver()
    }

    /**
     * 初始化输入视图
     */
    private fun initInputView() {
        // 将光标移动到第一个
        viewBinding.codeInput.setSelection(0)

        // Only the phone input and its clear view are bound; the other four slots are passed as
        // null.
        viewShowHideHelper?.setup(
            viewBinding.phoneInput,
            viewBinding.phoneClearView,
            null,
            null,
            null,
            null, null
        )
    }

    /**
     * 各种动作监听器
     */
    private fun initListener() {
        // 点击编辑验证码后
        viewBinding.codeInput.setOnClickListener { v ->
            EventTracker.logClick("login_inputCode")
        }

        // 点击编辑手机号国家代码
        viewBinding.countryCodeLayout.setOnClickListener { v ->
            EventTracker.logClick("login_countryCode")
            // Nothing opens when the fragment has no baseCompatActivity.
            baseCompatActivity?.let {
                it.openSelectCountry(1001)
            }
        }
        viewBinding.countryCodeText.setOnClickListener { v ->
            EventTracker.logClick("login_countryCode")
            baseCompatActivity?.let {
                // Same navigation as the layout click, so tapping the text or its container
                // behaves alike.
                it.openSelectCountry(1001)
            }
        }

        // 点击编辑手机号码
        viewBinding.phoneInput.setOnClickListener { v ->
            EventTracker.logClick("login_inputMobile")
        }

        // 点击发送验证码按钮
        viewBinding.sendCodeButton.setOnClickListener { v ->
            if (!CurrentUserManager.isLoggedIn) {
                // This extra click event is recorded only for accounts that are not bound.
                EventTracker.logClick("login_bind_getMobileCode_v2")
            }
            EventTracker.logEventWithParams(
                /* key = */ "login_getMobileCode",
                /* property = */ phoneNumber
            )

            // 点击发送验证码按钮时，如果手机号是空，则提示输入手机号
            if (phoneNumber.isEmpty()) {
                // An empty number stops here before any validation or network request.
                ProgressHelper.showProgressDialog(baseCompatActivity, 32, false)
                return@setOnClickListener
            }
            // 校验手机号是否满足不同国家的规则
            val currProcessToFragment = PhoneNumberUtil.getInstance()
            // A non-numeric countryCode becomes null through toIntOrNull before it reaches the
            // validator.
            if (!PhoneUtilsKt.isValidPhone(
                    currProcessToFragment,
                    phoneNumber,
                    countryCode.toIntOrNull()
                )
            ) {
                ToastUtil.show(context, R.string.phone_number_invalid)
                return@setOnClickListener
            }
            // 已经绑定手机号，直接获取验证码
            if (CurrentUserManager.isLoggedIn) {
                // Bound accounts skip viewModel.checkPhone and go straight to the handler message
                // and the captcha.
                handler?.sendEmptyMessage(0)
                showTCaptchaDialog()
            } else {
                // 否则先请求校验手机号
                viewModel.isPhoneRegistered(countryCode, phoneNumber)
            }
        }

        // Created after the listeners are registered; the click handler reads it through a
        // nullable reference.
        handler = CountdownHandler(viewBinding.sendCodeButton, 60, null)
    }

    private fun showTCaptchaDialog() {
        baseCompatActivity?.let {
            // The callback's map (the captcha answer) goes with the code request.
            DialogUtilsKt.showCaptchaDialog(
                it,
                !hasShowTCaptchaDialog
            ) { map ->
                viewModel.sendPhoneVerifyCodeLogin(
                    phoneNumber,
                    countryCode,
                    map
                )
                // After the send request is issued, focus moves to the code field so the user can
                // type the code.
                viewBinding.codeInput.requestFocus()
            }
        }
    }

    private fun initObserver() {

        // check接口提示是否显示滑块验证码
        viewModel.captchaRequiredEvent.observe(viewLifecycleOwner) {
            // The block runs only for an unhandled event; it marks the captcha as shown
            // and then opens it.
            it.getContentIfNotHandled()?.let {
                hasShowTCaptchaDialog = true
                showTCaptchaDialog()
            }
        }

        // 输入手机验证码发送后回调
        viewModel.phoneRegisteredLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { registered ->
                if (registered) {
                    // A true result queues message 0 and opens the captcha again; false or null
                    // shows the failure toast instead.
                    handler?.sendEmptyMessage(0)
                    showTCaptchaDialog()
                } else {
                    showToast(getString(R.string.phoneNotRegistered))
                }
            }
        }
    }

    override fun getPhoneNumber(): String {
            // Returns "" if read before onCreateView has inflated the binding.
            if (!this::viewBinding.isInitialized) return ""
            // Trimming and then removing inner spaces turns " 138 0013 8000 " into "13800138000".
            var account: String = viewBinding.phoneInput.text.toString().trim()
            /* 处理空格输入 */account = account.replace(" ", "")
            return account
        }

    val verifyCode: String
        get() {
            if (!this::viewBinding.isInitialized) return ""
            // Unlike phoneNumber, only the ends are trimmed, so inner spaces in the code are kept.
            return viewBinding.codeInput.text.toString().trim()
        }

    /**
     * Uses viewBinding without an isInitialized check, so it must run only after onCreateView.
     */
    override fun loadTheme() {
        super.loadTheme()
        view?.background = ThemeManager.getThemeDrawable()
        val theme = ThemeManager.getTheme("login_theme", LoginThemeColors::class.java)

        // The input text, underlines and send button take their colors from the login theme, while
        // the country code text and dividers use ColorManager keys.
        viewBinding.phoneInput.setTextColor(theme.primaryColor)
        viewBinding.codeInput.setTextColor(theme.primaryColor)
        viewBinding.phoneLine.setBackgroundColor(theme.secondaryColor)
        viewBinding.codeLine.setBackgroundColor(theme.secondaryColor)

        viewBinding.countryCodeText.setTextColor(ThemeResources.getTintColor(requireContext()))
        viewBinding.countryCodeDivider.setBackgroundColor(ThemeResources.getHintColor(requireContext()))
        viewBinding.sendCodeDivider.setBackgroundColor(ThemeResources.getHintColor(requireContext()))
        viewBinding.sendCodeButton.setTextColor(theme.primaryColor)
    }
}
