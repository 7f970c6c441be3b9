/*
 * Provides shared helpers for the login-screen fragments that extend this class: the user's email,
 * phone number and country code; an agreement check that runs an action only when it may proceed;
 * live "xxx xxxx xxxx" grouping of a phone field; and themed enabling of a login button. The
 * email, phone and country code are read from the fragment arguments or from AccountStore and
 * AccountManager. The view model is scoped to the activity, so every sibling fragment sees the
 * same AccountViewModel2. To use the phone formatter, call onPhoneNumberTextChanged from a
 * TextWatcher that is attached to the same EditText and passed in as watcher.
 */
package com.zalveno.accountui.ui.fragment

import accountvm.AccountViewModel2
import baseres.StringResources
import accountinfo.AccountInfoHelper
import core.ColorManager
import core.ConfigManager
import colorres.ThemeColorKeys
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.zalveno.base.account.AccountManager
import com.zalveno.base.account.AccountStore
import com.alvero.hcbase.ui.fragment.BaseCompatFragment
import com.alvero.hcbase.widget.dialog.KitDialog
import kotlin.math.min

abstract class BaseLoginPlatformFragment : BaseCompatFragment() {

    companion object {
        const val MAX_PASSWORD_LENGTH = 18 // maximum length of password
        const val MIN_PASSWORD_LENGTH = 6
    }

    /**
     * Because it is obtained with activityViewModels, this instance lives as long as the host
     * activity and is shared by all of its fragments.
     */
    private val viewModel: AccountViewModel2 by activityViewModels()

    /**
     * 获取账号界面的viewModel
     */
    fun getViewModel(): AccountViewModel2 {
        return viewModel
    }

    /**
     * 获取当前用户的邮箱
     */
    fun getUserEmail(): String {
        val userName = arguments?.getString("com.alvero.hcbase.USERNAME", "") ?: ""
        // A missing or empty USERNAME argument falls back to the email held in the account store.
        if (TextUtils.isEmpty(userName)) {
            return AccountManager.getStore().getEmail()
        }
        return userName
    }

    /**
     * 设置检查是否同意用户协议
     */
    fun checkAgreement(checkBox: CheckBox? = null, view: View? = null, callback: () -> Unit) {
        // Only an explicitly unchecked box shows the dialog; with a null checkBox the comparison
        // is false and callback runs at once.
        if (checkBox?.isChecked == false) {
            KitDialog(context).apply {
                setup()
                setMessage(
                    Html.fromHtml(
                        getString(
                            StringResources.agreement_dialog_message,
                            AccountInfoHelper.format(
                                ConfigManager.getConfig().getTermsOfUseUrl(),
                                getString(StringResources.terms_of_use)
                            ),
                            AccountInfoHelper.format(
                                ConfigManager.getConfig().getPrivacyUrl(),
                                getString(StringResources.privacy_policy)
                            )
                        )
                    )
                )
                messageView.movementMethod = LinkMovementMethod.getInstance()
                setPositiveButton(
                    resources.getString(
                        StringResources.agree
                    )
                ) {
                    // Agreeing only ticks the box; callback is not run from the dialog, so the
                    // user has to trigger the action again.
                    checkBox.isChecked = true
                }
                setCancelable()
            }.show()
        } else {
            callback()
        }

    }

    /**
     * 获取用户的手机号码
     */
    fun getPhoneNumber(): String? {
        return AccountStore.phoneNumber
    }

    /**
     * 获取用户的国家区域码
     */
    fun getCountryCode(): String {
        return AccountStore.countryCode
    }

    /**
     * 手机号码的输入监听
     */
    protected fun onPhoneNumberTextChanged(
        s: CharSequence?,
        watcher: TextWatcher,
        phoneNumber: EditText,
    ) {
        // Only spaces are stripped, so digits from a previously formatted value are grouped again
        // from scratch.
        var text = s.toString().replace(" ", "")

        var digitsOnLeftOfCursor = 0
        val cursorPosition: Int =
            phoneNumber.selectionStart.coerceAtLeast(0)
        if (s != null) {
            // Digits are counted in the raw text, spaces included, so the caret can later be
            // restored to the same digit after regrouping.
            val leftOfCursor = s.subSequence(0, cursorPosition)
            for (i in 0 until leftOfCursor.length) {
                if (Character.isDigit(leftOfCursor[i])) {
                    digitsOnLeftOfCursor++
                }
            }
        }

        // group the digits as "xxx xxxx xxxx"
        if (text.length > 3) {
            val leftPart: String = text.substring(0, 3)
            val rightPart: String = text.substring(3, text.length)

            text = StringBuilder().append(leftPart).append(" ").append(rightPart).toString()
        }

        // The 8 counts the space inserted above, e.g. "13812345678" becomes "138 12345678" and
        // then "138 1234 5678".
        if (text.length > 8) {
            val leftPart: String = text.substring(0, 8)
            val rightPart: String = text.substring(8, text.length)

            text = StringBuilder().append(leftPart).append(" ").append(rightPart).toString()
        }

        // setText would fire this same watcher again and recurse, so the watcher is detached for
        // the update.
        phoneNumber.removeTextChangedListener(watcher)
        phoneNumber.setText(text)
        phoneNumber.addTextChangedListener(watcher)
        phoneNumber.setSelection(selectionForDigitsIndex(digitsOnLeftOfCursor, text))
    }

    /**
     * Maps a count of digits before the caret to an index in the grouped text by adding the
     * inserted spaces, e.g. 5 digits give 6 (after "138 12") and 9 digits give 11 (after "138 1234
     * 56").
     */
    private fun selectionForDigitsIndex(digitsIndex: Int, text: String): Int {
        var resultIndex = digitsIndex
        if (resultIndex > 3) {
            // skip the inserted spaces
            resultIndex += if (resultIndex <= 7) {
                // add one space
                1
            } else {
                2
            }
        }

        // The clamp keeps the index within the text, since setSelection rejects positions past its
        // end.
        return min(resultIndex, text.length)
    }

    /**
     * Enabled buttons use the theme's level-1 color and disabled ones the ColorManager disabled
     * color, so the state is visible as well as functional.
     */
    protected fun setLoginBtnEnable(
        btn: TextView,
        enable: Boolean
    ) {
        btn.isEnabled = enable
        if (enable) {
            btn.setTextColor(requireContext().getColor(ThemeColorKeys.level1_themeColor))
        } else {
            btn.setTextColor(ColorManager.getDisabledColor(requireContext()))
        }
    }

}
