/*
 * Collects an email address and a verification code for login, and asks the shared view model to
 * send the code only after the address passes validation and a captcha step. onCreateView inflates
 * the binding, fills the email field from the fragment arguments, builds a countdown handler
 * around the send button and subscribes to captcha events. A click checks the email, messages the
 * handler, then shows the captcha and passes its result, with the email, to the view model. When
 * the view model emits a captcha event, the fragment marks the captcha as shown and runs the same
 * click path again.
 */
package com.zalveno.accountui.ui.fragment

import app.binding2.FragmentEmailMessageBinding

import app.ui.EmailValidator

import app.shell.ThemeManager


import theme.LoginThemeProvider as LoginThemeColors

import app.shell.ThemeResources

import app.helper.DialogUtilsKt

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.CountdownHandler
import com.alvero.hcbase.ui.fragment.PhoneLoginBaseFragment
import app.ui.ProgressHelper
import app.ui.InputFieldController as PasswordVisibilityHelper

class EmailMessageFragment : PhoneLoginBaseFragment() {

    /**
     * Built in initListener around sendCodeView; onDestroy removes all its queued messages and
     * callbacks so none run after the fragment is destroyed.
     */
    var handler: Handler? = null
    private lateinit var viewBinding: FragmentEmailMessageBinding
    private var currentSecond: Int = 0
    private var viewShowHideHelper: PasswordVisibilityHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentEmailMessageBinding.inflate(inflater, container, false)
        initView()
        initListener()
        initObserver()
        return viewBinding.root
    }

    private fun initInputView() {
        viewBinding.emailEditText.setSelection(0)
        viewShowHideHelper?.setup(viewBinding.emailEditText, viewBinding.emailClearView, null, null, null, null, null)
    }

    private fun initListener() {
        viewBinding.sendCodeView.setOnClickListener { initListenerClick() }
        handler = CountdownHandler(viewBinding.sendCodeView, 60, null)
    }

    val email: String
        get() {
            if (!this::viewBinding.isInitialized) {
                return ""
            }
            return viewBinding.emailEditText.text.toString().trim()
        }

    /**
     * Always empty, because this form takes no phone number.
     */
    override fun getPhoneNumber(): String =
        ""
    val verifyCode: String
        get() {
            if (!this::viewBinding.isInitialized) {
                return ""
            }
            return viewBinding.verifyCodeEditText.text.toString().trim()
        }

    /**
     * Starts false and becomes true after the first captcha event; it is passed negated to
     * CaptchaHelper.show, so the first click passes true and later clicks pass false.
     */
    var hasShowTCaptchaDialog = false

    /**
     * 发送验证码按钮点击：检测邮箱有效性后请求验证码
     */
    private fun initListenerClick() {
        // Does nothing if no host activity is attached.
        val activity = baseCompatActivity ?: return
        // 未输入邮箱
        val email = email
        if (email.isEmpty()) {
            ProgressHelper.showProgressDialog(activity, 0, false)
            return
        }
        // 邮箱校验未通过
        if (!EmailValidator.isEmail(email)) {
            // Only checked after isValid fails: a blocked address gets dialog 8, any other invalid
            // address gets dialog 9, and an empty one gets dialog 0.
            if (EmailValidator.containsNonAscii(email)) {
                ProgressHelper.showProgressDialog(activity, 8, false)
                return
            }
            ProgressHelper.showProgressDialog(activity, 9, false)
            return
        }
        // The handler message goes out before the captcha is shown, so it is sent even if the
        // captcha callback never runs; the code request happens only inside that callback.
        handler?.sendEmptyMessage(0)
        DialogUtilsKt.showCaptchaDialog(activity, !hasShowTCaptchaDialog) { captchaData ->
            viewModel.bindThirdPartyWithData(email, captchaData)
        }
    }

    private fun initObserver() {
        viewModel.captchaRequiredEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The flag is set before performClick, so the repeated click passes false to
                // CaptchaHelper.show.
                hasShowTCaptchaDialog = true
                currentSecond = 0
                handler?.sendEmptyMessage(0)
                // 重新触发点击逻辑
                viewBinding.sendCodeView.performClick()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Both fields start unfocusable so neither takes focus while the view is built;
        // onActivityCreated makes them focusable again after 200 ms.
        viewBinding.emailEditText.setFocusable(false)
        viewBinding.verifyCodeEditText.setFocusable(false)
        // Falls back to true only when there are no arguments; Bundle.getBoolean returns false for
        // a missing key, so a bundle without this key disables the field.
        viewBinding.emailEditText.setEnabled(arguments?.getBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW") ?: true)
        viewBinding.emailEditText.setText(arguments?.getString("com.alvero.hcbase.USERNAME"))
        viewShowHideHelper = PasswordVisibilityHelper()
        initInputView()
    }

    override fun loadTheme() {
        super.loadTheme()
        view?.setBackground(ThemeManager.getThemeDrawable())
        val colors = ThemeManager.getTheme("login_theme", LoginThemeColors::class.java)
        viewBinding.emailEditText.setTextColor(colors.primaryColor)
        viewBinding.verifyCodeEditText.setTextColor(colors.primaryColor)
        viewBinding.emailDivider.setBackgroundColor(colors.secondaryColor)
        viewBinding.verifyCodeDivider.setBackgroundColor(colors.secondaryColor)
        viewBinding.sendCodeDivider.setBackgroundColor(
            ThemeResources.getHintColor(
                requireContext()
            )
        )
        viewBinding.sendCodeView.setTextColor(colors.primaryColor)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posted on the email field, so the focus change runs on the UI thread 200 ms later.
        viewBinding.emailEditText.postDelayed({
            viewBinding.emailEditText.setFocusable(true)
            viewBinding.emailEditText.setFocusableInTouchMode(true)
            viewBinding.verifyCodeEditText.setFocusable(true)
            viewBinding.verifyCodeEditText.setFocusableInTouchMode(true)
        }, 200L)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Stores both values under the keys that initView reads; by default the user name is empty
         * and the email field is editable.
         */
        fun newInstance(userName: String = "", enableAccount: Boolean = true): EmailMessageFragment {
            val fragment = EmailMessageFragment()
            val bundle = Bundle()
            bundle.putString("com.alvero.hcbase.USERNAME", userName)
            bundle.putBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW", enableAccount)
            fragment.arguments = bundle
            return fragment
        }
    }

}
