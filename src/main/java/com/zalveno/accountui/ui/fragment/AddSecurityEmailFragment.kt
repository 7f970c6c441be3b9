/*
 * A screen for adding or changing the account's security email: the user enters an address, asks
 * for a verification code behind a captcha, then submits the code to bind the address.
 * onCreateView fetches the view model first, then wires views, listeners and the observer, each
 * needing the earlier steps. The get-code button checks the email, starts the countdown on
 * CodeCountdownHelper and hands the captcha ticket to the code request. When a captcha result
 * arrives, the observer sets the flag and clicks get-code again. Submit checks both fields, calls
 * CurrentUser.updateEmail, and on success (the user is refreshed) posts "bindEmail" and closes the
 * activity.
 */
package com.zalveno.accountui.ui.fragment

import app.binding2.FragmentAddSecurityEmailBinding
import account.login.vm.LoginViewModel as AccountViewModel2
import com.obvitec.qa.R.string as StringResources
import account.CurrentUser
import app.ui.EmailValidator as EmailUtils
import app.shell.ThemeResources as ColorManager
import app.shell.ThemeManager
import theme.LoginThemeProvider as LoginThemeColors
import app.helper.DialogUtilsKt as CaptchaHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import account.CurrentUserManager as AccountManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvero.hcbase.ui.fragment.BaseCompatFragment
import app.ui.CountdownHandler as CodeCountdownHelper
import app.ui.ProgressHelper as ErrorDialogHelper
import app.ui.InputFieldController as PasswordVisibilityHelper

class AddSecurityEmailFragment : BaseCompatFragment() {

    private lateinit var binding: FragmentAddSecurityEmailBinding
    private var viewShowHideHelper: PasswordVisibilityHelper? = null
    private lateinit var viewModel: AccountViewModel2
    var hasShowTCaptchaDialog = false
    private var currentSecond = 0
    var handler: CodeCountdownHelper? = null

    companion object {
        fun newInstance(): AddSecurityEmailFragment = AddSecurityEmailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddSecurityEmailBinding.inflate(inflater, container, false)
        // Passing this scopes the view model to this fragment, so its captchaResult lives as long
        // as the fragment does.
        viewModel = ViewModelProvider(this)[AccountViewModel2::class.java]
        initView()
        initListener()
        initObserver()
        return binding.root
    }

    private fun initView() {
        initMojiToolbar(binding.toolbar)
        // Both inputs start non-focusable; onActivityCreated turns focus back on 200 ms later.
        binding.etEmail.setFocusable(false)
        binding.etCode.setFocusable(false)
        // An empty email2 means no email is set yet, so the title reads as adding; any value there
        // gives the change title.
        binding.tvTitle.text =
            getText(if (AccountManager.mojiUser.email.isEmpty()) StringResources.add_email_title else StringResources.change_email_title)
        initInputView()
    }

    private fun initInputView() {
        binding.etEmail.setSelection(0)

        // The helper holds the email and code fields; firstText and secondText, read by both click
        // handlers, come from it.
        viewShowHideHelper = PasswordVisibilityHelper().apply {
            setup(
                binding.etEmail,
                binding.ivClear,
                binding.etCode,
                null,
                null,
                binding.btnSubmit, null
            )
        }
        showKeyboard(binding.etEmail)
    }

    private fun initListener() {
        binding.tvGetCode.setOnClickListener {
            baseCompatActivity?.let { activity ->
                val email = viewShowHideHelper?.account
                // A null or empty email shows error 0 and stops before the countdown or captcha.
                if (email.isNullOrEmpty()) {
                    ErrorDialogHelper.showProgressDialog(activity, 0, false)
                    return@let
                }
                // An address that fails isValidEmail shows error 8 if isBlockedEmail matches it,
                // otherwise error 9.
                if (!EmailUtils.isEmail(email)) {
                    if (EmailUtils.containsNonAscii(email)) {
                        ErrorDialogHelper.showProgressDialog(activity, 8, false)

                    } else {
                        ErrorDialogHelper.showProgressDialog(activity, 9, false)

                    }
                    return@let
                }
                handler?.sendEmptyMessage(0)
                // The second argument is true only until the first non-null captchaResult sets
                // hasShowTCaptchaDialog, so the re-click from initObserver passes false.
                CaptchaHelper.showCaptchaDialog(activity, !hasShowTCaptchaDialog) { ticket ->
                    viewModel.bindThirdPartyWithData(email, ticket)
                }
            }
        }

        // The handler is created before onCreateView returns, so it exists before any click or
        // observed result can reach handler?.
        handler = CodeCountdownHelper(binding.tvGetCode, 60, null)

        // Checks run in order: empty email, invalid email, then empty code (error 33); only if all
        // pass does loading start.
        binding.btnSubmit.setOnClickListener {
            hideSoftKeyboard()
            val email = viewShowHideHelper?.account
            if (email.isNullOrEmpty()) {
                ErrorDialogHelper.showProgressDialog(baseCompatActivity, 0, false)
                return@setOnClickListener
            }
            if (!EmailUtils.isEmail(email)) {
                if (EmailUtils.containsNonAscii(email)) {
                    ErrorDialogHelper.showProgressDialog(baseCompatActivity, 8, false)
                } else {
                    ErrorDialogHelper.showProgressDialog(baseCompatActivity, 9, false)
                }
                return@setOnClickListener
            }
            val emailCode = viewShowHideHelper?.password
            if (emailCode.isNullOrEmpty()) {
                ErrorDialogHelper.showProgressDialog(baseCompatActivity, 33, false)
                return@setOnClickListener
            }
            baseCompatActivity?.showProgress()
            run {
                // The code is read again; a null falls back to an empty string.
                val code = viewShowHideHelper?.password ?: ""
                // The code sent to the new address stands in the place of the password. updateEmail
                // refreshes the user on success, so listeners see the new address.
                AccountManager.mojiUser.updateEmail(email, code, object : CurrentUser.OperationCallback {
                    override fun onSuccess() {
                        // Each result path stops here if the activity is gone, so no UI or stored
                        // state is touched after destruction.
                        if (isActivityDestroyed()) return
                        LiveEventBus.get<Boolean>("bindEmail").post(true)
                        baseCompatActivity?.hiddenProgress()
                        showToast(StringResources.email_bound)
                        baseCompatActivity?.finish()
                    }

                    override fun onFail(errorCode: Int) {
                        if (isActivityDestroyed()) return
                        baseCompatActivity?.hiddenProgress()
                        // Only a code comes back, so error 23 is shown.
                        ErrorDialogHelper.showProgressDialog(baseCompatActivity, 23, false)
                    }
                })
            }
        }
        // Set after setOnClickListener, which would otherwise leave the button clickable.
        binding.btnSubmit.setClickable(false)
    }

    private fun initObserver() {
        viewModel.captchaRequiredEvent.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                hasShowTCaptchaDialog = true
                currentSecond = 0
                handler?.sendEmptyMessage(0)
                binding.tvGetCode.performClick()
            }
        }
    }

    override fun loadTheme() {
        super.loadTheme()
        view?.background = ThemeManager.getThemeDrawable()
        // The title, both inputs and the get-code text use the login theme text color; dividers 1
        // and 2 use its background color, while divider 3 uses the general background color.
        val loginThemeColors = ThemeManager.getTheme("login_theme", LoginThemeColors::class.java)
        binding.tvTitle.setTextColor(loginThemeColors.primaryColor)
        binding.etEmail.setTextColor(loginThemeColors.primaryColor)
        binding.etCode.setTextColor(loginThemeColors.primaryColor)
        binding.viewDivider1.setBackgroundColor(loginThemeColors.secondaryColor)
        binding.viewDivider2.setBackgroundColor(loginThemeColors.secondaryColor)
        binding.viewDivider3.setBackgroundColor(ColorManager.getHintColor(requireContext()))
        binding.tvGetCode.setTextColor(loginThemeColors.primaryColor)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Inputs become focusable only after a short delay
        binding.etEmail.postDelayed({
            binding.etEmail.apply {
                setFocusable(true)
                setFocusableInTouchMode(true)
            }
            binding.etCode.apply {
                setFocusable(true)
                setFocusableInTouchMode(true)
            }
        }, 200)
    }
}
