/*
 * Hosts the login flow as fragments in one container, choosing the first page from
 * AccountManager's login status and keeping the toolbar and back behavior in step with the back
 * stack. setupLoginFlow shows a page and registers fragment lifecycle callbacks that run
 * updateToolbar whenever a fragment resumes or is destroyed. Message events can open sign-up,
 * reset a failed sign-up, or rebuild the login page. onActivityResult forwards results to
 * ThirdLoginManager, crops and uploads avatar or cover images, notifies the crop listeners in
 * callbacks, and passes the result on to every fragment and its nested children.
 */
package com.zalveno.accountui.ui

import loginnav.showAccountLogin
import loginnav.showAccountMessagePage
import loginnav.showLoginEntry
import loginnav.showLoginPage
import loginnav.showPasswordLogin
import loginnav.showSignUpAccount
import loginnav.showWelcomePage
import accountbase.BaseAccountActivity
import accountinfo.AccountInfoHelper
import baseres.Drawables
import baseres.Ids
import accountkit.StringResources
import thirdlogin.ThirdLoginManager
import config.ThemeManager
import uikit.MessageDialogs
import events.MessageEvent
import events.ShowSignUpEvent
import loginconfig.LoginConfig
import subscription.SubscriptionManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.zalveno.accountui.ui.fragment.DictMainLoginFragment
import com.zalveno.accountui.ui.fragment.PhoneNumberFragment
import com.zalveno.accountui.ui.fragment.PhoneNumberVerifyFragment
import com.zalveno.accountui.ui.fragment.SubsetLoginFragment
import com.zalveno.base.account.AccountManager
import com.zalveno.base.account.AccountStore
import com.zalveno.base.image.ImageCropHelper
import com.zalveno.base.image.ImageLoaderManager
import com.zalveno.base.image.ImageType
import com.alvero.hcbase.widget.MojiToolbar
import keystore.KeyStore
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import statusbar.StatusBarUtils

/**
 * 登录页面
 */
class LoginActivity : BaseAccountActivity() {

    /**
     * Captured in setupToolbar; it stays null until the base class passes a toolbar, so every use
     * goes through a safe call.
     */
    private var toolbar: MojiToolbar? = null

    private var fragmentCallbacksRegistered = false

    override fun showsToolbar(): Boolean {
        return true
    }

    override fun setupToolbar(toolbar: MojiToolbar?) {
        super.setupToolbar(toolbar)
        this.toolbar = toolbar
        // The toolbar back button and system back both lead to handleBack (onBackPress returns
        // true), so back always pops fragments before the activity closes.
        toolbar?.setBackOnclickListener { view -> handleBack() }
    }

    override fun showsBackButton(): Boolean {
        return false
    }

    override fun onBackPress(): Boolean {
        handleBack()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountManager.addListener(this)
        setToolbarVisible(true)
        StatusBarUtils.setLightStatusBar(this, !ThemeManager.isDarkTheme())
        setStatusBarColor(ThemeManager.getPrimaryColor())
        pageName = "LOGIN"
        toolbar?.let {
            // Sets the toolbar's top margin from a value read from the insets and returns the same
            // insets object.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val systemBarInsetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = systemBarInsetsCompat.top
                v.layoutParams = lp
                insets
            }
        }
        setupLoginFlow()
        // Only failures are handled here: any result with a non-null error shows the login-failed
        // message.
        viewModel.resultLiveData.observe(this) { next ->
            if (next.error != null) {
                MessageDialogs.showMessage(this@LoginActivity, StringResources.loginFailed)
            }
        }
    }

    private fun handleBack() {
        // With more than one back-stack entry, the keyboard is hidden and the top fragment is
        // popped; with one or none, the activity finishes. For example, 2 entries pop to 1, and
        // the next back finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            KeyboardUtils.hideSoftInput(this)
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    // 显示登录界面
    fun showLogin() {
        showLoginEntry()
    }

    private fun updateToolbar() {
        val topFragment = supportFragmentManager.findFragmentById(Ids.loginContainer);
        // isRoot uses the same one-or-fewer threshold as handleBack, so the back view is hidden
        // exactly when back would finish the activity.
        val isRoot = supportFragmentManager.backStackEntryCount <= 1
        val backHost = topFragment as? DictMainLoginFragment
        if (isRoot) {
            // At the root, a SubsetLoginFragment gets its own background and back icon, and any
            // other root fragment hides the toolbar back view; deeper pages always show it.
            if (topFragment is SubsetLoginFragment) {
                backgroundView?.setBackgroundResource(Drawables.subsetLoginBg)
                toolbar?.backView?.setImageDrawable(ContextCompat.getDrawable(this, Drawables.subsetLoginBack))
            } else {
                setStatusBarColor(ThemeManager.getBackgroundColor())
                toolbar?.hideBackView()
            }
        } else {
            setStatusBarColor(ThemeManager.getBackgroundColor())
            toolbar?.showBackView()
        }

        // DictMainLoginFragment has its own back view, so it gets the same root or non-root choice
        // plus an animation refresh, and the activity toolbar is hidden while that fragment is on
        // top.
        backHost?.let {
            if (isRoot) {
                it.hideBackView()
            } else {
                it.showBackView()
            }
            it.updateLoginAnim()
        }
        toolbar?.visibility = if (backHost != null) View.GONE else View.VISIBLE
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event is ShowSignUpEvent) {
            // Each branch checks the event key against pageKey(), so events meant for another page
            // are ignored.
            if (event.isFor("login_show_sign_up_account", pageKey())) {
                showSignUpAccount(event.account, event.password)
            } else if (event.isFor("sign_up_fail", pageKey())) {
                // 注册失败
                AccountManager.resetSignUp()
                ImageLoaderManager.getInstance().clearCache()
            } else if (event.isFor("show_login", pageKey())) {
                // 移除原登录页面，再重新显示登录界面
                supportFragmentManager.findFragmentByTag(LOGIN_UI_TAG)?.let {
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved; after the old page is removed, setupLoginFlow chooses the page again
                    // from the current status.
                    val ft = supportFragmentManager.beginTransaction()
                    ft.remove(it)
                    ft.commitAllowingStateLoss()
                }
                setupLoginFlow()
            }
        }
    }

    // 通过登录状态确定弹出哪个登录界面
    private fun setupLoginFlow() {
        // Status -1000 and 13 show the login page. Status 7 and -2 reuse the stored credentials
        // and fall back to the login page if either one is empty. Status -1 shows the welcome page
        // for non-premium users. Any other status shows the account message page only when
        // AccountInfoHelper has a message for it.
        when (AccountManager.getLoginStatus()) {
            -1000 -> showLoginPage()
            13 -> {
                showLoginPage()
            }
            7,
            -2 -> {
                val account = AccountStore.getAccount()
                val password = AccountStore.getPassword()
                if (account.isEmpty() || password.isEmpty()) {
                    showLoginPage()
                } else {
                    // With both credentials present, LoginConfig chooses between password login
                    // and account login; account login also receives -2 and true.
                    if (LoginConfig.isPasswordLogin()) {
                        showPasswordLogin(account, password)
                    } else {
                        showAccountLogin(account, password, -2, true)
                    }
                }
            }
            -1 -> if (!SubscriptionManager.get().isPremium) {
                showWelcomePage(true)
            } else {
                showLoginPage()
            }
            else -> if (AccountInfoHelper.getAccountMessage(AccountManager.getLoginStatus()).isNotEmpty()) {
                showAccountMessagePage()
            } else {
                showLoginPage()
            }
        }
        // The false flag makes the callbacks non-recursive, so only fragments of
        // supportFragmentManager trigger updateToolbar, not their child fragments.
        if (!fragmentCallbacksRegistered) {
        fragmentCallbacksRegistered = true
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(
                fm: FragmentManager,
                f: Fragment
            ) {
                super.onFragmentResumed(fm, f)
                updateToolbar()
                // Reaching either phone number page releases ThirdLoginManager.
                if (f is PhoneNumberFragment || f is PhoneNumberVerifyFragment) {
                    ThirdLoginManager.release()
                }
            }

            override fun onFragmentDestroyed(
                fm: FragmentManager,
                f: Fragment
            ) {
                super.onFragmentDestroyed(fm, f)
                updateToolbar()
            }
        }, false)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // ThirdLoginManager sees every result before the crop handling and the fragment dispatch
        // below.
        forwardActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 crops as AVATAR and 101 as FRONTCOVER; any other code skips cropping but is
        // still passed to the fragments.
        if (requestCode == 100
            || requestCode == 101
        ) {
            ImageCropHelper.startCrop(
                this,
                if (requestCode == 100) {
                    ImageType.AVATAR
                } else {
                    ImageType.FRONTCOVER
                },
                data
            ) { imageType, activity: Activity?, file: File? ->
                if (AccountManager.isLoggedIn()) {
                    ImageCropHelper.uploadCroppedImage(
                        activity,
                        file,
                        imageType,
                        AccountManager.getUserId(),
                        object : ImageLoaderManager.CropUploadCallback {
                            override fun onSuccess() {
                                for (callback in callbacks) {
                                    callback.onFinishCrop(
                                        imageType,
                                        activity,
                                        file
                                    )
                                }
                                // 上传完毕后刷新账号信息
                                if (imageType === ImageType.AVATAR) {
                                    // Only an avatar upload refreshes the user info; a cover
                                    // upload does not.
                                    AccountManager.fetchUserInfo { }
                                }
                            }

                            override fun onAuditing(
                                url: String,
                                file: File?
                            ) {
                                // While the image is under review, a toast is shown and KeyStore
                                // stores the returned url and the local file path under the user
                                // id and imageType.key.
                                MessageDialogs.showToast(
                                    baseContext,
                                    getString(StringResources.imageAuditing)
                                )
                                // 记录审核中的图片
                                KeyStore.getInstance().saveAuditingImage(
                                    AccountManager.getUserId(), imageType.key, url
                                )
                                // 记录上传的文件路径
                                KeyStore.getInstance().saveUploadedImage(
                                    AccountManager.getUserId(),
                                    imageType.key, file?.absolutePath
                                )
                            }

                            // On failure the reason is shown as a toast; no listener is called and
                            // nothing is stored.
                            override fun onFail(reason: String) {
                                MessageDialogs.showToast(baseContext, reason)
                            }
                        })
                } else {
                    for (callback in callbacks) {
                        callback.onFinishCrop(imageType, activity, file)
                    }
                }
            }
        }
        // Every top-level fragment gets the result, then its children through
        // dispatchActivityResult; for example, a fragment with one child receives it first, then
        // the child does.
        val fragments = supportFragmentManager.fragments
        val size = fragments.size
        for (i in 0 until size) {
            val fragment: Fragment? = fragments[i]
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data)
            }
        }
    }

    private fun dispatchActivityResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Depth-first order: the parent handles the result before its children, at every nesting
        // level.
        fragment.onActivityResult(requestCode, resultCode, data)
        val childFragments = fragment.childFragmentManager.fragments
        for (current in childFragments) {
            if (current != null) {
                dispatchActivityResult(current, requestCode, resultCode, data)
            }
        }
    }



    /**
     * CopyOnWriteArrayList loops run over a snapshot, so adding or removing listeners while
     * onFinishCrop runs cannot throw ConcurrentModificationException.
     */
    private val callbacks =
        CopyOnWriteArrayList<ImageLoaderManager.CropListener>()

    private fun forwardActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        ThirdLoginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.removeListener(this)
        // Clearing the list keeps registered crop listeners from being held after the activity is
        // destroyed.
        callbacks.clear()
        ThirdLoginManager.release()
    }

    companion object {
        /**
         * Tag looked up when the show_login event removes the current login page before rebuilding
         * the flow.
         */
        private const val LOGIN_UI_TAG = "login_ui_tag"
    }
}
