/*
 * Shows a quick re-login screen for the account that last signed in, with the stored user's avatar
 * and name and a button labelled with the last login method. Tapping that button repeats the same
 * route: a ShareLoginManager login, the companion app's auth-code handoff, or the general login
 * page. Results go to the LoginViewModel shared with the host activity. A second button always
 * opens the general login page. lastLoginType is read once when the fragment is built, so the
 * label and the click routing use the same value.
 */
package com.alvero.hcbase.ui.fragment

import account.CurrentUserManager
import account.LoginCodeContract
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.supported.SupportedApp
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.hcbase.ui.BaseActivity
import com.alvero.hcbase.widget.MojiToolbar
import app.shell.ThemeManager
import app.binding2.ProfileHeaderBinding
import app.helper.openLogin
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import com.blankj.utilcode.util.MetaDataUtils
import app.prefs.NormalSettings
import com.obvitec.qa.R
import app.share.ShareLoginManager
import theme.LoginThemeProvider
import account.login.ThirdAuthUtils
import toast.ToastUtil
import account.login.vm.LoginViewModel

@Route(path = "/Login/ThirdPartyLoginFragment")
class ThirdPartyLoginFragment : BaseCompatFragment() {

    private lateinit var binding: ProfileHeaderBinding
    /**
     * activityViewModels shares one LoginViewModel with the host activity, so login results reach
     * everything that observes it there.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private val lastLoginType = CurrentUserManager.loginType
    /**
     * Here a null result is ignored without a toast; only a blank code shows the failure message.
     */
    private val activityForResult =
        this.registerForActivityResult(LoginCodeContract()) { authInternalCode: String? ->
            if (authInternalCode != null) {
                if (authInternalCode.isBlank()) {
                    ToastUtil.show(context, R.string.account_done_fail)
                } else {
                    // 分集登录
                    viewModel.loginWithThirdAuthInternalCode(authInternalCode)
                }
            }
        }

    private fun initListener() {
        binding.nameLabel.setOnClickListener {
            // A value not matched below leaves the click with no effect.
            when (lastLoginType) {
                // These four types go straight to ShareLoginManager with an item built from the
                // stored type.
                0, 2, 4, 8 -> {
                    val thirdAuthItem = ThirdAuthUtils.createAuthItem(lastLoginType)
                    ShareLoginManager.INSTANCE.login(baseCompatActivity!!, thirdAuthItem, viewModel.authListener)
                }

                3 -> {
                    // Type 3 login needs the com.facebook.sdk.ApplicationId meta-data. When that
                    // value is null or empty, the user is sent to the general login page instead.
                    val facebookId = MetaDataUtils.getMetaDataInApp("com.facebook.sdk.ApplicationId")
                    if (!facebookId.isNullOrEmpty()) {
                        val thirdAuthItem = ThirdAuthUtils.createAuthItem(lastLoginType)
                        ShareLoginManager.INSTANCE.login(
                            baseCompatActivity!!, thirdAuthItem, viewModel.authListener
                        )
                    } else {
                        (activity as BaseActivity).openLogin()
                    }
                }

                // Type 9 uses the companion app handoff: it checks that the app is installed, then
                // launches the package-pinned action and waits for the code in activityForResult.
                9 -> {
                    if (!AppUtils.isAppInstalled(SupportedApp.OBVITEC.packageName)) {
                        ToastUtil.show(context, R.string.app_not_installed)
                        // return@setOnClickListener leaves only this click lambda.
                        return@setOnClickListener
                    }
                    try {
                        val launchIntentForPackage = Intent(
                            "com.alvero.obvitec.ui.SubsetLogin.Action"
                        )
                        launchIntentForPackage.setPackage(SupportedApp.OBVITEC.packageName)
                        activityForResult.launch(launchIntentForPackage)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.show(context, R.string.open_app_failed)
                    }
                }
            }
        }
        binding.subtitleLabel.setOnClickListener { (activity as BaseActivity).openLogin() }
    }

    private fun initView() {
        val uid = NormalSettings.getInstance().lastLoginAccountUserId
        // With no stored user id, or the "guest" id, the avatar, name and last-login label keep
        // their layout defaults.
        if (TextUtils.isEmpty(uid)) {
            return
        }
        if (TextUtils.equals(uid, "guest")) {
            return
        }
        val userInfoItem = UserInfoItem(uid)
        // The avatar request is keyed by the stored user id and the item's VTag, then loaded into
        // binding.avatar with a placeholder.
        val target = ImageTargetItem.factory.create(
            ImageType.AVATAR,
            userInfoItem.getUserId(),
            1,
            userInfoItem.getVTag()
        )
        ImageLoader.getInstance().loadWithPlaceholder(
            context, binding.avatar, target, null
        )
        binding.detailLabel.text = userInfoItem.getName()
        // The label uses the same lastLoginType that routes the nameLabel click, so the text names
        // the method that a tap repeats.
        binding.nameLabel.text = getString(
            R.string.last_login_with_format, ThirdAuthUtils.getAuthLabel(lastLoginType)
        )
    }

    override fun initMojiToolbar(toolbar: MojiToolbar?) {
        super.initMojiToolbar(toolbar)
        // When toolbar is null only the superclass setup runs; otherwise a close icon is shown.
        toolbar?.showCloseIcon()
    }

    override fun loadTheme() {
        super.loadTheme()
        // The root view is null before onCreateView returns and after the view is destroyed, so
        // the background is set only when the view exists.
        if (view != null) view?.setBackground(ThemeManager.getThemeDrawable())
        // The name color comes from the primary color of the theme registered under "login_theme".
        binding.detailLabel.setTextColor(
            ThemeManager.getTheme(
                "login_theme", LoginThemeProvider::class.java
            ).getPrimaryColor()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must exist before initView and initListener run, because both read it.
        binding = ProfileHeaderBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }
}
