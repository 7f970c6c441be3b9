/*
 * Shows an email and password form for login, with the email prefilled and possibly locked by
 * fragment arguments. onCreateView inflates the binding and runs initView, which fills the email
 * field and binds a PasswordVisibilityHelper to the clear view and the password toggle. The email
 * and password getters give the host the trimmed input, and loadTheme recolors the fields and
 * dividers from the login theme. Both fields can take focus only from 200 ms after the activity is
 * created.
 */
package com.zalveno.accountui.ui.fragment

import app.binding2.FragmentEmailPasswordBinding

import app.shell.ThemeManager

import theme.LoginThemeProvider as LoginThemeColors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvero.hcbase.ui.fragment.BaseCompatFragment

import app.ui.InputFieldController as PasswordVisibilityHelper

class EmailPasswordFragment : BaseCompatFragment() {
    private lateinit var viewBinding: FragmentEmailPasswordBinding
    private var viewShowHideHelper: PasswordVisibilityHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentEmailPasswordBinding.inflate(inflater, container, false)
        initView()
        return viewBinding.root
    }

    private fun initInputView() {
        viewBinding.emailEditText.setSelection(0)
        // Pairs the email field with its clear view and the password field with its toggle; the
        // last two slots stay null.
        viewShowHideHelper?.setup(
            viewBinding.emailEditText,
            viewBinding.emailClearView,
            viewBinding.passwordEditText,
            viewBinding.passwordToggleView,
            null,
            null, null
        )
    }

    /**
     * Empty until the binding exists, so the host can read it before the view is created.
     */
    val email: String
        get() {
            if (!this::viewBinding.isInitialized) {
                return ""
            }
            return viewBinding.emailEditText.text.toString().trim()
        }
    val password: String
        get() {
            if (!this::viewBinding.isInitialized) {
                return ""
            }
            // Trimming removes only leading and trailing spaces, so "  pw " gives "pw" and inner
            // spaces stay.
            return viewBinding.passwordEditText.text.toString().trim()
        }

    private fun initView() {
        // Fields start unfocusable; onActivityCreated enables focus later.
        viewBinding.emailEditText.setFocusable(false)
        viewBinding.passwordEditText.setFocusable(false)
        // True only when arguments are absent; a bundle missing the key gives false and disables
        // the field.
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
        viewBinding.passwordEditText.setTextColor(colors.primaryColor)
        viewBinding.emailDivider.setBackgroundColor(colors.secondaryColor)
        viewBinding.passwordDivider.setBackgroundColor(colors.secondaryColor)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs 200 ms later on the UI thread, after which both fields accept touch focus.
        viewBinding.emailEditText.postDelayed({
            viewBinding.emailEditText.setFocusable(true)
            viewBinding.emailEditText.setFocusableInTouchMode(true)
            viewBinding.passwordEditText.setFocusable(true)
            viewBinding.passwordEditText.setFocusableInTouchMode(true)
        }, 200L)
    }

    companion object {
        /**
         * 创建邮箱+密码登录 fragment
         */
        fun newInstance(userName: String = "", enableAccount: Boolean = true): EmailPasswordFragment {
            // Puts the user name and enabled flag under the keys initView reads.
            val fragment = EmailPasswordFragment()
            val bundle = Bundle()
            bundle.putString("com.alvero.hcbase.USERNAME", userName)
            bundle.putBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW", enableAccount)
            fragment.arguments = bundle
            return fragment
        }
    }
}
