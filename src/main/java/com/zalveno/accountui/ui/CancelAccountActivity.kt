/*
 * Shows the account deletion screen, where the delete button works only after the user ticks an
 * agreement checkbox. onCreate inflates the binding, builds the clickable terms text and wires the
 * listeners, and applyTheme picks icons, description text and background for the dark or light
 * theme. The delete button opens a confirmation dialog that runs a countdown timer on its positive
 * button. Confirming launches AccountRepository.deleteAccount in lifecycleScope, and a true result
 * logs out. The activity registers as an AccountManager listener in setupListeners, closes itself
 * in onAccountLogout and unregisters in onDestroy.
 */
package com.zalveno.accountui.ui

import bindings.CancelAccountBinding
import accountkit.StringResources
import accountinfo.AccountInfoHelper
import accountapi.AccountRepository
import config.AppConfig
import config.ThemeManager
import uikit.ThemeColorKeys
import logintheme.LoginThemeColors
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.obvitec.qa.R
import com.zalveno.base.account.AccountManager
import com.alvero.hcbase.widget.dialog.KitDialog
import baseres.Drawables
import accountkit.AccountFlow
import baseui.BaseCompatActivity
import timers.DeleteCountdownTimer
import kotlinx.coroutines.launch

/**
 * 用于显示账号注销界面。
 */
class CancelAccountActivity : BaseCompatActivity(), AccountManager.AccountListener {

    /**
     * Assigned in onCreate; because it is lateinit, any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CancelAccountBinding

    /**
     * Holds the timer of the most recently opened dialog so both dialog buttons can cancel it;
     * stays null until the first dialog is shown.
     */
    private var countDownTimer: DeleteCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CancelAccountBinding.inflate(layoutInflater)
        setContentLayout(binding.root, true)
        bindTermsOfUse()
        setupListeners()
    }

    override fun showsBackButton() = true

    override fun applyTheme() {
        super.applyTheme()
        setStatusBarColor(ThemeManager.getPrimaryColor())

        val loginTheme = ThemeManager.getThemeValue("login_theme", LoginThemeColors::class.java)
        binding.titleText.setTextColor(loginTheme.getTextColor())
        binding.subtitleText.setTextColor(loginTheme.getTextColor())

        // Index 0..4 of the chosen array goes to icon1..icon5, so both arrays must keep five
        // entries in the same order or the setImageResource calls below get the wrong icon or go
        // out of bounds.
        val resId = if (ThemeManager.isDarkTheme()) {
            intArrayOf(
                Drawables.cancelIcon1Dark,
                Drawables.cancelIcon2Dark,
                Drawables.cancelIcon3Dark,
                Drawables.cancelIcon4Dark,
                Drawables.cancelIcon5Dark
            )
        } else {
            intArrayOf(
                Drawables.cancelIcon1,
                Drawables.cancelIcon2,
                Drawables.cancelIcon3,
                Drawables.cancelIcon4,
                Drawables.cancelIcon5
            )
        }
        binding.icon1.setImageResource(resId[0])
        binding.icon2.setImageResource(resId[1])
        binding.icon3.setImageResource(resId[2])
        binding.icon4.setImageResource(resId[3])
        binding.icon5.setImageResource(resId[4])

        // The first value of the pair is a string resource holding HTML markup and the second is
        // the matching background drawable, both chosen by theme.
        val description = if (ThemeManager.isDarkTheme()) {
            Pair(StringResources.cancelAccountDescriptionDark, Drawables.cancelDescriptionBgDark)
        } else {
            Pair(StringResources.cancelAccountDescription, Drawables.cancelDescriptionBg)
        }
        binding.descriptionText.setBackgroundResource(description.second)

        val htmlSpan = getString(description.first)
        binding.descriptionText.text = Html.fromHtml(htmlSpan, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.removeListener(this)
    }

    // 设置服务协议条目。
    private fun bindTermsOfUse() {
        // 取协议链接
        val url = AppConfig.instance().getTermsOfUseUrl()

        // The app name fills the link-text format, AccountInfoHelper.formatTermsLink joins that
        // text with the terms URL into an HTML span, and the span is then placed into the
        // surrounding terms sentence.
        val htmlContent = AppUtils.getAppName() // 取当前APP名
        val htmlUrl = String.format(getString(StringResources.cancelAccountTermsLink), htmlContent)
        val htmlSpan = AccountInfoHelper.formatTermsLink(url, htmlUrl)

        val content = getString(StringResources.cancelAccountTerms, htmlSpan)

        binding.termsText.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        // LinkMovementMethod makes the link in the parsed HTML respond to taps; without it the
        // link would show but could not be tapped.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupListeners() {
        // Registration is undone by removeListener in onDestroy; while it is in place,
        // onAccountLogout can close this screen.
        AccountManager.addListener(this)
        binding.deleteButton.setOnClickListener { it -> onDeleteClicked(it) }
        // The button starts unclickable, and only onAgreementToggled makes it clickable, when the
        // checkbox is checked.
        binding.deleteButton.isClickable = false
        binding.agreementCheck.setOnCheckedChangeListener { button, isChecked ->
            onAgreementToggled(button, isChecked)
        }
    }

    /**
     * 点击注销按钮，显示注销提示对话框。
     */
    private fun onDeleteClicked(it: View?) {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        val dialog = KitDialog(this)
        dialog.create()
        // With both cancel options off, only the negative or positive button closes the dialog, so
        // the timer is always cancelled through one of those two paths.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setTitle(StringResources.cancelAccountTitle)
        dialog.setMessage(StringResources.cancelAccountMessage)
        dialog.setNegativeClickListener { onDialogCancel(dialog, it) }
        dialog.getNegativeButton().setTextColor(ContextCompat.getColor(this, if (ThemeManager.isDarkTheme()) ThemeColorKeys.DARK_MODE_TEXT else ThemeColorKeys.LIGHT_MODE_TEXT))
        dialog.getPositiveButton().setTextColor(ContextCompat.getColor(this, ThemeColorKeys.ACCENT_COLOR))
        dialog.setPositiveButton(StringResources.cancelAccountConfirm) { onDialogConfirm(dialog, it) }
        // Each time the dialog opens, a new timer replaces the previous one; it receives the
        // positive button and both the confirm and countdown label strings, and it is started only
        // after show().
        countDownTimer = DeleteCountdownTimer(5040L, 1000L, dialog.getPositiveButton(),
                getString(StringResources.cancelAccountConfirm), getString(StringResources.cancelAccountCountdown))
        countDownTimer?.setColors(ThemeColorKeys.ACCENT_COLOR, if (ThemeManager.isDarkTheme()) ThemeColorKeys.DARK_MODE_TEXT else ThemeColorKeys.LIGHT_MODE_TEXT);
        dialog.show()
        countDownTimer?.start()
    }

    // 取消注销
    private fun onDialogCancel(dialog: KitDialog, it: View?) {
        countDownTimer?.cancelTimer()
        // Unchecking the agreement runs onAgreementToggled, which disables the delete button
        // again, so the user must agree again before retrying.
        binding.agreementCheck.isChecked = false
        dialog.dismiss()
    }

    // 确认注销
    private fun onDialogConfirm(dialog: KitDialog, it: View?) {
        // deleteAccount only launches a coroutine, so the timer is cancelled and the dialog
        // dismissed without waiting for the server's answer.
        deleteAccount()
        countDownTimer?.cancelTimer()
        dialog.dismiss()
    }

    // 注销当前账号
    private fun deleteAccount() {
        showLoading()
        // Because lifecycleScope is tied to the activity, the request coroutine is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            val success = AccountRepository.deleteAccount()
            dismissLoading()
            // The value is unwrapped only inside the success check, so getOrThrow cannot throw
            // here; logout and AccountFlow.onAccountCancelled run only when the value is exactly
            // true.
            if (success.isSuccess) {
                val result = success.getOrThrow()
                if (result == true) {
                    AccountManager.logout()
                    AccountFlow.onAccountCancelled()
                }
            } else {
                Toast.makeText(applicationContext, R.string.error100000001, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 同意注销协议。当勾选后注销按钮才可用。
     */
    private fun onAgreementToggled(button: CompoundButton?, isChecked: Boolean) {
        // When the box is checked, the button becomes clickable with alpha 1.0; when it is
        // unchecked, the button becomes unclickable and dims to alpha 0.2.
        binding.deleteButton.isClickable = isChecked
        binding.deleteButton.alpha = if (isChecked) 1.0F else 0.2F
    }

    override fun onAccountLogin() {
    }

    override fun onAccountLogout() {
        // The screen is closed on logout unless the activity is already destroyed.
        if (!isDestroyed) {
            finish()
        }
    }

}
