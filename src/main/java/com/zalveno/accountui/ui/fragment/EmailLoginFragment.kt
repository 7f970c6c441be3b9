/*
 * Shows an email-and-password sign-in screen, themed through ThemeManager, and passes checked
 * credentials to the inherited viewModel.loginWithEmailPassword. onCreateView inflates the binding, then
 * runs initView and initListener, so viewBinding must exist before loadTheme or any listener uses
 * it. initView creates the PasswordVisibilityHelper before initInputView binds the fields to it,
 * and the login and login-option buttons later read the email and password back from that helper.
 * isFromLastLogin changes the page name, shows the other-ways link, hides forgot-password and
 * keeps a prefilled email unfocusable. Both fields start unfocusable and are re-enabled 200 ms
 * after the activity is created.
 */
package com.zalveno.accountui.ui.fragment

import app.binding2.EmailLoginBinding
import app.helper.openLogin
import app.ui.EmailValidator
import com.alibaba.android.arouter.launcher.ARouter
import app.shell.ThemeManager
import theme.LoginThemeProvider as LoginThemeColors
import app.helper.openResetPassword
import app.ui.ActivityTransitionUtils
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.alvero.hcbase.ui.BaseActivity as BaseCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.ui.fragment.BaseLoginPlatformFragment
import app.ui.ProgressHelper
import app.ui.InputFieldController as PasswordVisibilityHelper

@Route(path = "/HCAccount/EmailLoginFragment")
class EmailLoginFragment : BaseLoginPlatformFragment() {
    private lateinit var viewBinding: EmailLoginBinding
    private var viewShowHideHelper: PasswordVisibilityHelper? = null
    /**
     * Set this before onCreateView, because initView reads it only once; a later change affects
     * only customPageName and the delayed focus check.
     */
    @JvmField
    @Autowired(name = "is_last_login")
    var isFromLastLogin = false

    val customPageName: String?
        get() = if (isFromLastLogin) "login_lastThird" else "login_email"

    override fun loadTheme() {
        super.loadTheme()
        // view is null before onCreateView returns, so only the background is skipped then; the
        // color calls below still throw if the lateinit viewBinding is unset.
        val view = view
        if (view != null) {
            view.background = ThemeManager.getThemeDrawable()
        }
        val colorConfig =
            ThemeManager.getTheme("login_theme", LoginThemeColors::class.java)
        viewBinding.tvTitle.setTextColor(colorConfig.primaryColor)
        viewBinding.etEmail.setTextColor(colorConfig.primaryColor)
        viewBinding.etPassword.setTextColor(colorConfig.primaryColor)
        viewBinding.tvLoginOption.setTextColor(colorConfig.primaryColor)
        viewBinding.dividerEmail.setBackgroundColor(colorConfig.secondaryColor)
        viewBinding.dividerPassword.setBackgroundColor(colorConfig.secondaryColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = EmailLoginBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The delay runs after initInputView may have filled the email, so the length check sees
        // the preset text; without this task both fields would stay unfocusable as initView left
        // them.
        viewBinding.etEmail.postDelayed(
            {
                // An email prefilled from the last login stays unfocusable
                if (isFromLastLogin && viewBinding.etEmail.getText().length != 0) {
                    viewBinding.etEmail.setFocusable(false)
                } else {
                    viewBinding.etEmail.setFocusable(true)
                }
                if (isFromLastLogin && viewBinding.etEmail.getText().length != 0) {
                    viewBinding.etEmail.setFocusableInTouchMode(false)
                } else {
                    viewBinding.etEmail.setFocusableInTouchMode(true)
                }
                viewBinding.etPassword.setFocusable(true)
                viewBinding.etPassword.setFocusableInTouchMode(true)
            },
            200
        )
    }

    private fun initView() {
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.getRoot()) { v: View?, insets: WindowInsetsCompat ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the top padding changes, to statusBars.b; the insets are returned as they are,
            // so child views still receive them.
            v!!.setPadding(v.getPaddingLeft(), statusBars.top, v.getPaddingRight(), v.getPaddingBottom())
            // The other-ways link gets navigationBars.d as its bottom padding and keeps its other
            // sides.
            viewBinding.tvLastEmailOtherWays.setPadding(
                viewBinding.tvLastEmailOtherWays.getPaddingLeft(),
                viewBinding.tvLastEmailOtherWays.getPaddingTop(),
                viewBinding.tvLastEmailOtherWays.getPaddingRight(),
                navigationBars.bottom
            )
            insets
        }
        // Both fields stay unfocusable until the delayed task in onActivityCreated sets them
        // again.
        viewBinding.etEmail.setFocusable(false)
        viewBinding.etPassword.setFocusable(false)
        // The helper must exist before initInputView, whose null check would otherwise skip
        // binding the fields.
        viewShowHideHelper = PasswordVisibilityHelper()
        initInputView()
        if (isFromLastLogin) {
            viewBinding.tvLastEmailOtherWays.setVisibility(View.VISIBLE)
            viewBinding.tvForgetPassword.setVisibility(View.GONE)
            viewBinding.tvLastEmailOtherWays.setOnClickListener(View.OnClickListener {
                // The cast throws if the host activity is not a BaseCompatActivity.
                (activity as BaseCompatActivity).openLogin()
            })
        }
    }

    private fun initInputView() {
        viewBinding.etEmail.setSelection(0)
        if (viewShowHideHelper != null) {
            viewShowHideHelper!!.setup(
                viewBinding.etEmail,
                viewBinding.ivEmailClear,
                viewBinding.etPassword,
                viewBinding.ivPasswordShowHide,
                viewBinding.ivPasswordClear,
                viewBinding.btnLogin, null
            )
        }
        viewBinding.etEmail.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        val presetEmail = getUserEmail()
        if (presetEmail.isNotBlank()) {
            viewBinding.etEmail.setText(presetEmail)
            viewBinding.etEmail.setSelection(presetEmail.length)
        }
    }

    private fun initListener() {
        viewBinding.tvForgetPassword.setOnClickListener(View.OnClickListener { v: View? ->
            val context = context
            // A null context means the fragment is detached, and the tap does nothing; otherwise
            // the typed email text is passed as the username extra.
            if (context != null) {
                ActivityTransitionUtils.navigateWithTransition(
                    ARouter.getInstance().build("/HCAccount/ForgetPassword").withString(
                        "com.alvero.hcbase.USERNAME", viewBinding.etEmail.getText().toString()
                    ), context
                )
            }
        })
        // If the helper is null, both values are null and the empty-email dialog appears.
        viewBinding.btnLogin.setOnClickListener(View.OnClickListener { v: View? ->
            loginWithEmail(
                viewShowHideHelper?.account,
                viewShowHideHelper?.password
            )
            // After each attempt the password text is selected and focused, so retyping it
            // replaces it.
            viewBinding.etPassword.selectAll()
            viewBinding.etPassword.requestFocus()
        })
        viewBinding.tvLoginOption.setOnClickListener(View.OnClickListener { v: View? ->
            (activity as BaseCompatActivity).openResetPassword(
                viewShowHideHelper?.account,
                viewShowHideHelper?.password
            )
        })
    }

    /**
     * Checks run in order, and the first failure shows one ErrorDialogHelper code and returns: an
     * empty email gives 0 before the password is looked at, an invalid email gives 8 or 9
     * depending on isBlocked, and an empty password gives 1. The login button passes no checkbox,
     * so checkbox stays null.
     */
    private fun loginWithEmail(email: String?, password: String?, checkbox: CheckBox? = null) {
        hideSoftKeyboard()
        if (email == null || email.length == 0) {
            ProgressHelper.showProgressDialog(baseCompatActivity, 0, false)
            return
        }
        if (!EmailValidator.isEmail(email)) {
            if (EmailValidator.containsNonAscii(email)) {
                ProgressHelper.showProgressDialog(baseCompatActivity, 8, false)
            } else {
                ProgressHelper.showProgressDialog(baseCompatActivity, 9, false)
            }
            return
        }
        if (password == null || password.length == 0) {
            ProgressHelper.showProgressDialog(baseCompatActivity, 1, false)
            return
        }
        // Login starts only inside the checkAgreement callback, not right after validation.
        checkAgreement(checkbox) {
            viewModel.loginWithEmailPassword(ThirdAuthItem().also {
                it.authType = -1
                it.account = email
                it.password = password
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The submit button state is refreshed whenever the fragment resumes, and skipped if the
        // helper was never created.
        viewShowHideHelper?.updateSubmitButton()
    }
}
