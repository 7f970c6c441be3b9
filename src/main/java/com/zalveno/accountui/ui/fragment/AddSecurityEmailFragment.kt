/*
 * A screen for adding or changing the account's security email: the user enters an address, asks
 * for a verification code behind a captcha, then submits the code to bind the address.
 * onCreateView fetches the view model first, then wires views, listeners and the observer, each
 * needing the earlier steps. The get-code button checks the email, starts the countdown on
 * CodeCountdownHelper and hands the captcha ticket to sendVerificationCode. When a captcha result
 * arrives, the observer sets the flag and clicks get-code again. Submit checks both fields, calls
 * AccountRepository.bindEmail, and on success updates the stored user, posts "bindEmail" and
 * closes the activity.
 */
package com.zalveno.accountui.ui.fragment

import B2.FragmentAddSecurityEmailBinding
import F2.AccountViewModel2
import H2.StringResources
import I2.AccountRepository
import L2.EmailUtils
import T3.ColorManager
import T3.ThemeManager
import U2.ThemeColorKeys
import U3.LoginThemeColors
import a4.CaptchaHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalveno.base.account.AccountManager
import com.zalveno.base.account.AccountStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvero.hcbase.ui.fragment.BaseCompatFragment
import kotlinx.coroutines.launch
import p4.CodeCountdownHelper
import p4.ErrorDialogHelper
import p4.PasswordVisibilityHelper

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
            getText(if (AccountManager.getCurrentUser().email2.isEmpty()) StringResources.ADD_EMAIL_TITLE else StringResources.CHANGE_EMAIL_TITLE)
        initInputView()
    }

    private fun initInputView() {
        binding.etEmail.setSelection(0)

        // The helper holds the email and code fields; firstText and secondText, read by both click
        // handlers, come from it.
        viewShowHideHelper = PasswordVisibilityHelper().apply {
            bindViews(
                binding.etEmail,
                binding.ivClear,
                binding.etCode,
                null,
                null,
                binding.btnSubmit
            )
        }
        showKeyboard(binding.etEmail)
    }

    private fun initListener() {
        binding.tvGetCode.setOnClickListener {
            baseCompatActivity?.let { activity ->
                val email = viewShowHideHelper?.firstText
                // A null or empty email shows error 0 and stops before the countdown or captcha.
                if (email.isNullOrEmpty()) {
                    ErrorDialogHelper.showError(activity, 0, false)
                    return@let
                }
                // An address that fails isValidEmail shows error 8 if isBlockedEmail matches it,
                // otherwise error 9.
                if (!EmailUtils.isValidEmail(email)) {
                    if (EmailUtils.isBlockedEmail(email)) {
                        ErrorDialogHelper.showError(activity, 8, false)

                    } else {
                        ErrorDialogHelper.showError(activity, 9, false)

                    }
                    return@let
                }
                handler?.sendEmptyMessage(0)
                // The second argument is true only until the first non-null captchaResult sets
                // hasShowTCaptchaDialog, so the re-click from initObserver passes false.
                CaptchaHelper.verify(activity, !hasShowTCaptchaDialog, false) { ticket ->
                    viewModel.sendVerificationCode(email, ticket)
                }
            }
        }

        // The handler is created before onCreateView returns, so it exists before any click or
        // observed result can reach handler?.
        handler = CodeCountdownHelper(binding.tvGetCode)

        // Checks run in order: empty email, invalid email, then empty code (error 33); only if all
        // pass does loading start.
        binding.btnSubmit.setOnClickListener {
            hideSoftKeyboard()
            val email = viewShowHideHelper?.firstText
            if (email.isNullOrEmpty()) {
                ErrorDialogHelper.showError(baseCompatActivity, 0, false)
                return@setOnClickListener
            }
            if (!EmailUtils.isValidEmail(email)) {
                if (EmailUtils.isBlockedEmail(email)) {
                    ErrorDialogHelper.showError(baseCompatActivity, 8, false)
                } else {
                    ErrorDialogHelper.showError(baseCompatActivity, 9, false)
                }
                return@setOnClickListener
            }
            val emailCode = viewShowHideHelper?.secondText
            if (emailCode.isNullOrEmpty()) {
                ErrorDialogHelper.showError(baseCompatActivity, 33, false)
                return@setOnClickListener
            }
            baseCompatActivity?.showLoading()
            lifecycleScope.launch {
                // The code is read again inside the coroutine; a null falls back to an empty
                // string.
                val code = viewShowHideHelper?.secondText ?: ""
                AccountRepository.bindEmail(email, code).onSuccess {
                    // Each result path stops here if the activity is gone, so no UI or stored
                    // state is touched after destruction.
                    if (isActivityDestroyed()) return@launch
                    // The in-memory user is updated before the email is saved and the bindEmail
                    // event is posted, so listeners see the new address.
                    AccountManager.getCurrentUser().userInfo?.email = email
                    AccountStore.saveEmail(email)
                    LiveEventBus.get("bindEmail").post(true)
                    baseCompatActivity?.hideLoading()
                    showToast(StringResources.EMAIL_BOUND)
                    baseCompatActivity?.finish()
                }.onFailure { exception ->
                    if (isActivityDestroyed()) return@launch
                    baseCompatActivity?.hideLoading()
                    val errorMessage = exception.message
                    // With no exception message, error 23 is shown; otherwise the server's message
                    // is shown as a toast.
                    if (errorMessage == null) {
                        ErrorDialogHelper.showError(baseCompatActivity, 23, false)
                    } else {
                        showToast(errorMessage)
                    }
                }
            }
        }
        // Set after setOnClickListener, which would otherwise leave the button clickable.
        binding.btnSubmit.setClickable(false)
    }

    private fun initObserver() {
        viewModel.captchaResult.observe(viewLifecycleOwner) { result ->
            result.value?.let {
                hasShowTCaptchaDialog = true
                currentSecond = 0
                handler?.sendEmptyMessage(0)
                binding.tvGetCode.performClick()
            }
        }
    }

    override fun loadTheme() {
        super.loadTheme()
        view?.background = ThemeManager.getBackground()
        // The title, both inputs and the get-code text use the login theme text color; dividers 1
        // and 2 use its background color, while divider 3 uses the general background color.
        val loginThemeColors = ThemeManager.getThemeValue("login_theme", LoginThemeColors::class.java)
        binding.tvTitle.setTextColor(loginThemeColors.textColor)
        binding.etEmail.setTextColor(loginThemeColors.textColor)
        binding.etCode.setTextColor(loginThemeColors.textColor)
        binding.viewDivider1.setBackgroundColor(loginThemeColors.backgroundColor)
        binding.viewDivider2.setBackgroundColor(loginThemeColors.backgroundColor)
        binding.viewDivider3.setBackgroundColor(ColorManager.getColor(ThemeColorKeys.BACKGROUND))
        binding.tvGetCode.setTextColor(loginThemeColors.textColor)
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
