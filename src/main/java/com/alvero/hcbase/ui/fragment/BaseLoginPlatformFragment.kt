/*
 * Shared base for login fragments. Email/password input is validated in a fixed order, and the
 * first failure is reported through a ProgressHelper code. A valid input is wrapped in a
 * ThirdAuthItem and passed to the activity-scoped LoginViewModel, but only after the agreement
 * check passes. The fragment also reads remembered login details for the last logged-in user id,
 * formats phone input into digit groups and styles the login button.
 */
package com.alvero.hcbase.ui.fragment

import account.CurrentUserManager
import account.login.ThirdAuthUtils
import account.login.vm.LoginViewModel
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import app.dialog2.DialogBuilder
import com.obvitec.qa.R

import app.prefs.NormalSettings
import app.shell.AppConfig
import app.shell.ThemeResources
import app.ui.EmailValidator
import app.ui.ProgressHelper
import com.alvero.hcbase.entities.ThirdAuthItem

abstract class BaseLoginPlatformFragment : BaseCompatFragment() {
    /**
     * activityViewModels gives every fragment in the host activity the same LoginViewModel
     * instance.
     */
    val viewModel: LoginViewModel by activityViewModels()

    /**
     * With a null agreeView there is no gate, and the callback runs immediately. An unchecked box
     * instead shows a dialog with terms and privacy links, and the callback is not invoked.
     */
    fun checkAgreement(agreeView: CheckBox? = null, view: View? = null, callback: () -> Unit) {
        if (agreeView != null && !agreeView.isChecked) {
            val dialogBuilder = DialogBuilder(context)
            dialogBuilder.build()
            dialogBuilder.setTitle(
                Html.fromHtml(
                    getString(
                        R.string.agreement_dialog_content,
                        ThirdAuthUtils.formatLink(AppConfig.getInstance().termsOfUseUrl, getString(R.string.login_sign_up_privacy_content)),
                        ThirdAuthUtils.formatLink(AppConfig.getInstance().privacyUrl, getString(R.string.about_privacy_info))
                    )
                )
            )
            // Without LinkMovementMethod, the links in the title text would not respond to taps.
            dialogBuilder.titleView.movementMethod =
                LinkMovementMethod.getInstance()
            // Agreeing only ticks the checkbox; the user must trigger the action again for the
            // callback to run.
            dialogBuilder.setNegativeButton(
                resources.getString(R.string.agree)
            ) { agreeView.isChecked = true }
            dialogBuilder.setDefaultPositiveButton()
            dialogBuilder.show()
            return
        }
        callback.invoke()
    }

    /**
     * A non-empty USERNAME argument wins; otherwise the stored login email for the last logged-in
     * user id is returned.
     */
    fun getUserEmail(): String {
        var email: String = arguments?.getString("com.alvero.hcbase.USERNAME", "") ?: ""
        val userId = NormalSettings.getInstance().getLastLoginAccountUserId()
        if (TextUtils.isEmpty(email)) {
            email = CurrentUserManager.userPreference.getLoginEmail(userId)
        }
        return email
    }

    /**
     * Inside initLoginAndSignUp, that method's password parameter shadows this property.
     */
    private val password: String
        get() {
            val userId = NormalSettings.getInstance().getLastLoginAccountUserId()
            return CurrentUserManager.userPreference.getPassword(userId)
        }
    val phoneNumber: String
        get() {
            val userId = NormalSettings.getInstance().getLastLoginAccountUserId()
            return CurrentUserManager.userPreference.getLoginPhoneNumber(userId)
        }
    val countryCode: String
        get() {
            val userId = NormalSettings.getInstance().getLastLoginAccountUserId()
            return CurrentUserManager.userPreference.getLoginCountryCode(userId)
        }

    /**
     * Checks run in order, and the first failure returns. An empty username gives code 0. A
     * non-email gives code 8 if it contains non-ASCII characters, otherwise 9. An empty password
     * gives code 1.
     */
    fun initLoginAndSignUp(username: String?, password: String?, agreeView: CheckBox? = null) {
        hideSoftKeyboard()
        if (username == null || username.isEmpty()) {
            ProgressHelper.showProgressDialog(baseCompatActivity, 0, false)
            return
        }
        if (!EmailValidator.isEmail(username)) {
            if (EmailValidator.containsNonAscii(username)) {
                ProgressHelper.showProgressDialog(baseCompatActivity, 8, false)
            } else {
                ProgressHelper.showProgressDialog(baseCompatActivity, 9, false)
            }
            return
        }
        if (password == null || password.isEmpty()) {
            ProgressHelper.showProgressDialog(baseCompatActivity, 1, false)
            return
        }
        val authItem = ThirdAuthItem()
        authItem.authType = -1
        authItem.account = username
        authItem.password = password
        checkAgreement(agreeView) { viewModel.loginWithEmailPassword(authItem) }
    }

    /**
     * Strips spaces, then inserts a space after 3 characters and again after 8. For example,
     * 13812345678 becomes 138 12345678 and then 138 1234 5678.
     */
    protected fun onPhoneNumberTextChanged(s: CharSequence?, watcher: TextWatcher, phoneNumber: EditText) {
        var phone = s.toString()
            .replace(" ", "")
        if (phone.length > 3) {
            phone = phone.substring(0, 3) + " " + phone.substring(3, phone.length)
        }
        if (phone.length > 8) {
            phone = phone.substring(0, 8) + " " + phone.substring(8, phone.length)
        }
        // The watcher is detached so setText does not re-enter this handler, and is reattached
        // afterward.
        phoneNumber.removeTextChangedListener(watcher)
        phoneNumber.setText(phone)
        phoneNumber.addTextChangedListener(watcher)
        // setText resets the cursor, so it is moved back to the end of the formatted text.
        phoneNumber.setSelection(phoneNumber.text.toString().length)
    }

    /**
     * Enabled buttons take the fixed enabled text colour, while disabled ones use the theme's tint
     * colour.
     */
    protected fun setLoginBtnEnable(btn: Button, enable: Boolean) {
        btn.isEnabled = enable
        if (enable) {
            btn.setTextColor(requireContext().getColor(R.color.login_button_enabled_text))
        } else {
            btn.setTextColor(ThemeResources.getTintColor(requireContext()))
        }
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 6
        const val MAX_PASSWORD_LENGTH = 18
    }
}
