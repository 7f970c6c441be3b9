/*
 * Shows a quick re-login screen for the last-used account, with the stored user's avatar, nickname
 * and a button labelled with the remembered login type. onCreateView inflates the binding, then
 * initView fills it and initListener wires the buttons. The main button tracks the click, then
 * hands an auth item to ThirdLoginManager, asks the MojiApp.OBVITEC app for a token that returns
 * through activityForResult into the shared view model, or opens the full login screen.
 */
package com.zalveno.accountui.ui.fragment

import bindings.ThirdPartyLoginBinding
import navigation.LoginRouter
import viewmodels.AccountViewModel2
import contracts.LoginResultContract
import strings.StringResources
import helpers.AccountInfoHelper
import thirdlogin.ThirdLoginManager
import theme.ThemeManager
import dialogs.MessageDialogs
import themecolors.LoginThemeColors
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.AppUtils
import com.zalveno.base.account.AccountManager
import com.zalveno.base.account.AccountStore
import com.zalveno.base.image.ImageLoaderManager
import com.zalveno.base.image.ImageType
import com.zalveno.base.image.ImageUrlHelper
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.hcbase.eventtrack.pageTrackInfo
import com.alvero.hcbase.eventtrack.trackEvent
import com.alvero.hcbase.eventtrack.trackPageEvent
import com.alvero.hcbase.ui.fragment.BaseCompatFragment
import com.alvero.hcbase.widget.MojiToolbar
import apps.MojiApp
import activities.BaseCompatActivity

class ThirdPartyLoginFragment : BaseCompatFragment() {

    private lateinit var binding: ThirdPartyLoginBinding

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity instead
     * of owning its own.
     */
    private val viewModel: AccountViewModel2 by activityViewModels()

    /**
     * Read once when the fragment is constructed; the button label, the tracked login method and
     * the click dispatch all use this same value.
     */
    private val lastLoginType = AccountManager.lastLoginType()

    override fun getCustomPageName(): String {
        return "login_lastThird"
    }

    override fun initMojiToolbar(toolbar: MojiToolbar?) {
        super.initMojiToolbar(toolbar)
        toolbar?.hide()
    }

    /**
     * Builds the login_method tracking value; unknown codes fall through to a readable tag, e.g. 5
     * becomes "type: 5".
     */
    private fun convertTypeToString(loginType: Int): String {
        return when (loginType) {
            0 -> "login_last_wechat"
            2 -> "login_last_QQ"
            4 -> "login_last_xinlang"
            8 -> "login_last_huawei"
            9 -> "login_last_obvitec"
            else -> "type: $loginType"
        }
    }

    private fun initListener() {
        binding.loginButton.setOnClickListener {
            trackEvent(
                "login_confirm",
                mapOf("login_method" to convertTypeToString(lastLoginType)),
                pageTrackInfo()
            )
            // Codes 0, 2, 4 and 8 share one path that turns the code into an auth item; 9 asks the
            // other app; every other code opens the full login screen.
            when (lastLoginType) {
                0, 8, 2, 4 -> {
                    val authItem =
                        AccountInfoHelper.thirdAuthItem(lastLoginType)
                    ThirdLoginManager.login(
                        baseCompatActivity!!,
                        authItem,
                        viewModel.loginParams()
                    )
                }
                9 -> {
                    // The installed check only shows that the package exists; the catch still
                    // covers an install that has no activity for this action.
                    if (AppUtils.isAppInstalled(MojiApp.OBVITEC.pakageName())) {
                        try {
                            val intent = Intent("com.alvero.obvitec.ui.SubsetLogin.Action")
                            intent.setPackage(MojiApp.OBVITEC.pakageName())
                            // activityForResult is a property initializer, so it is registered at
                            // construction as the Activity Result API requires; the token arrives
                            // in its callback, not here.
                            activityForResult.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            MessageDialogs.show(context, StringResources.launchFailed)
                        }
                    } else {
                        MessageDialogs.show(context, StringResources.appNotInstalled)
                    }
                }
                else -> {
                    LoginRouter.goToLogin(activity as BaseCompatActivity)
                }
            }

        }

        binding.otherLoginButton.setOnClickListener {
            // Tracks its own event and skips the type dispatch entirely.
            trackPageEvent("login_otherLogin")
            LoginRouter.goToLogin(activity as BaseCompatActivity)
        }
    }

    private fun initView() {
        // Top padding follows the system bars and bottom padding the navigation bar, while side
        // padding is kept; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            val statusBar =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    .top
            val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, statusBar, view.paddingRight, navBar)
            insets
        }
        val userId = AccountStore.currentUserId()
        // With no real account, the avatar, nickname and button text keep their layout defaults,
        // though the insets listener above is already installed.
        if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, "guest")) return
        val userInfoItem = UserInfoItem(userId)
        ImageLoaderManager.getInstance().load(
            context, binding.avatar,
            ImageUrlHelper.getInstance().avatarUrl(
                ImageType.AVATAR, userInfoItem.userId, 1, userInfoItem.vTag
            ),
            null
        )
        binding.nickname.text = userInfoItem.name
        binding.loginButton.text =
            getString(StringResources.lastLoginTip, AccountInfoHelper.loginTypeName(lastLoginType))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView and initListener, since both use the lateinit
        // field.
        binding = ThirdPartyLoginBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }

    /**
     * 子集APP登录回调
     */
    private val activityForResult = registerForActivityResult(
        LoginResultContract()
    ) { token ->
        if (token == null)
            // A null token ends the callback with no dialog and no login.
            return@registerForActivityResult
        // A blank token shows the failure message; any other token goes to the view model with
        // this page's tracking info.
        if (token.isNotBlank()) {
            viewModel.login(token, pageTrackInfo())
        } else MessageDialogs.show(context, StringResources.loginFailed)
    }

    override fun loadTheme() {
        super.loadTheme()
        // The background comes from ThemeManager; the nickname colour comes from the login_theme
        // entry.
        view?.background = ThemeManager.loginBackground()
        val themeColors = ThemeManager.getThemeValue(
            "login_theme",
            LoginThemeColors::class.java
        )
        binding.nickname.setTextColor(themeColors.textColor())
    }
}
