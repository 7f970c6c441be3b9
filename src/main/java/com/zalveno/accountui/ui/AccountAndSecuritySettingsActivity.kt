/*
 * Shows the account and security settings screen and keeps its third-party binding rows, email row
 * and phone row in sync with the server. onCreate hosts a routed preference fragment, subscribes
 * to the ViewModel's LiveData, and asks for the bound-account list. Each list update is written
 * into the fragment's PreferenceGroupAdapter, matched by preference key. A row click passes
 * through startBindAccount, which either opens an unbind dialog or starts third-party
 * authorization. Bind and unbind results, account-manager callbacks and the "bindEmail" event all
 * lead back to fetchBindAccounts, so the rows are redrawn from fresh data.
 */
package com.zalveno.accountui.ui

import accountinfo.AccountInfoHelper
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceGroupAdapter
import base.BaseCompatActivity
import com.zalveno.accountui.ui.fragment.AccountAndSecuritySettingsFragment
import com.zalveno.base.account.AccountManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.alvero.hcbase.entities.BindAccountItem
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.repository.AccountRepository
import com.alvero.hcbase.widget.MojiToolbar
import com.alvero.hcbase.widget.TextViewPreference
import com.alvero.hcbase.widget.dialog.KitDialog
import common.AppConfig
import common.ThemeManager
import network.NetworkManager
import resource.StringResources
import router.RouterUtils
import thirdlogin.ThirdLoginManager
import util.MessageDialogs
import viewmodel.AccountViewModel
import viewmodel.AccountViewModelFactory

class AccountAndSecuritySettingsActivity : BaseCompatActivity(),
    AccountManager.LoginStateListener,
    AccountManager.UserChangeListener {

    /**
     * Created lazily on first use, so the first call in onCreate builds the ViewModel with a new
     * AccountRepository.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this, AccountViewModelFactory(AccountRepository()))
            .get(AccountViewModel::class.java)
    }
    /**
     * Assigned in onCreate and later read by updateBindAccountItems, which must not run before
     * onCreate.
     */
    lateinit var fragment: AccountAndSecuritySettingsFragment
    /**
     * Set only when authorization starts; onActivityResult uses it to decide whether to forward
     * results to ThirdLoginManager.
     */
    private var thirdAuthItem: ThirdAuthItem? = null
    /**
     * Remembers the item confirmed in the unbind dialog so handleUnbindResult can compare its
     * accountType with the current login type.
     */
    private var bindAccountItem: BindAccountItem? = null
    override fun setupToolbar(toolbar: MojiToolbar?) {
        super.setupToolbar(toolbar)
        toolbar?.setToolbarTitle(getString(StringResources.account_and_security_title))
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight(true)
        setRootBackground(ThemeManager.getPageBackground())
        // Both listeners are removed again in onDestroy.
        AccountManager.addLoginStateListener(this)
        AccountManager.addUserChangeListener(this)
        val restoredFragment = supportFragmentManager.findFragmentById(getContainerId()) as? AccountAndSecuritySettingsFragment
        fragment = restoredFragment ?: RouterUtils.build("/Account/AccountAndSecuritySettingsFragment").navigation() as AccountAndSecuritySettingsFragment
        // The fragment is looked up through the router and cast, so the route has to resolve to
        // AccountAndSecuritySettingsFragment or the cast throws.
        if (restoredFragment == null) {
            supportFragmentManager.beginTransaction().add(getContainerId(), fragment).commitAllowingStateLoss()
        }
        //监听ViewModel数据
        observeViewModel()
        //获取绑定信息
        viewModel.fetchBindAccounts()
        // Another screen can post "bindEmail" after binding an email; the list is then reloaded so
        // the email row gets its new value.
        LiveEventBus.get("bindEmail").observe(this, Observer<Boolean> {
            this.viewModel.fetchBindAccounts()
        })
    }

    /**
     * 设置账号绑定跳转信息
     */
    fun updateBindPreferences(bindAccountItems: List<BindAccountItem>, adapter: PreferenceGroupAdapter) {
        // Walks every adapter position and dispatches on the preference key. Rows whose key
        // matches no branch are left as they are.
        for (i in 0 until adapter.itemCount) {
            val preference = adapter.getItem(i)
            val key = preference?.key
            if (preference != null && key != null) {
                when (key) {
                    "wechat_binding_setting" -> {
                        //微信绑定跳转信息
                        val item = bindAccountItems.firstOrNull { it.authName == "WeChatAuth" }
                        // If the list has no entry with this authName, item is null: the summary
                        // is left alone, and a click returns at the null check in
                        // startBindAccount.
                        bindPreferenceSummary(item, preference)
                        if (preference is TextViewPreference)
                            preference.setOnPreferenceClickListener { onWechatBindingClick(this, item, it) }
                    }
                    "hw_binding_setting" -> {
                        //华为绑定跳转信息
                        val item = bindAccountItems.firstOrNull { it.authName == "HuaweiAuth" }
                        bindPreferenceSummary(item, preference)
                        if (preference is TextViewPreference)
                            preference.setOnPreferenceClickListener { onHuaweiBindingClick(this, item, it) }
                    }
                    "sinawebo_binding_setting" -> {
                        //微博绑定跳转信息
                        val item = bindAccountItems.firstOrNull { it.authName == "WeiboAuth" }
                        bindPreferenceSummary(item, preference)
                        if (preference is TextViewPreference)
                            preference.setOnPreferenceClickListener { onWeiboBindingClick(this, item, it) }
                    }
                    "facebook_binding_setting" -> {
                        //facebook绑定跳转信息
                        val item = bindAccountItems.firstOrNull { it.authName == "FacebookAuth" }
                        bindPreferenceSummary(item, preference)
                        if (preference is TextViewPreference)
                            preference.setOnPreferenceClickListener { onFacebookBindingClick(this, item, it) }
                    }
                    "QQ_binding_setting" -> {
                        //qq绑定跳转信息
                        val item = bindAccountItems.firstOrNull { it.authName == "QQAuth" }
                        bindPreferenceSummary(item, preference)
                        if (preference is TextViewPreference)
                            preference.setOnPreferenceClickListener { onQqBindingClick(this, item, it) }
                    }
                    "email_setting" -> {
                        // 邮箱设置
                        if (preference is TextViewPreference) {
                            // An empty email shows the not-bound text, and any other value is
                            // shown as-is.
                            val tmp = AccountManager.getCurrentUser().getEmail()
                            val summary = if (tmp.isEmpty()) getString(StringResources.not_bound) else tmp
                            preference.setRightText(summary)
                        }
                    }
                    "phone_setting" -> {
                        // 手机号设置
                        if (preference is TextViewPreference) {
                            val summary = if (AccountManager.getCurrentUser().isPhoneBound()) AccountManager.getCurrentUser().getPhoneNumber() else getString(StringResources.not_bound)
                            preference.setRightText(summary)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置绑定信息概要
     */
    private fun bindPreferenceSummary(item: BindAccountItem?, preference: Preference) {
        // A null item or a preference that is not a TextViewPreference is ignored. A bound item
        // shows its nickname as the right-hand text.
        if (item != null && preference is TextViewPreference) {
            preference.setRightText(if (item.isBind) item.nickName else getString(StringResources.not_bound))
        }
    }

    /**
     * 微信绑定点击
     */
    private fun onWechatBindingClick(activity: AccountAndSecuritySettingsActivity, item: BindAccountItem?, preferenceSetting: Preference): Boolean {
        // Skips the bind flow if the activity is already destroyed, because startBindAccount shows
        // dialogs and starts authorization on it.
        if (!activity.isDestroyed) {
            activity.startBindAccount(item)
        }
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false
    }

    /**
     * 华为绑定点击
     */
    private fun onHuaweiBindingClick(activity: AccountAndSecuritySettingsActivity, item: BindAccountItem?, preferenceSetting: Preference): Boolean {
        if (!activity.isDestroyed) {
            activity.startBindAccount(item)
        }
        return false
    }

    /**
     * 微博绑定点击
     */
    private fun onWeiboBindingClick(activity: AccountAndSecuritySettingsActivity, item: BindAccountItem?, preferenceSetting: Preference): Boolean {
        if (!activity.isDestroyed) {
            activity.startBindAccount(item)
        }
        return false
    }

    /**
     * facebook绑定点击
     */
    private fun onFacebookBindingClick(activity: AccountAndSecuritySettingsActivity, item: BindAccountItem?, preferenceSetting: Preference): Boolean {
        if (!activity.isDestroyed) {
            activity.startBindAccount(item)
        }
        return false
    }

    /**
     * qq绑定点击
     */
    private fun onQqBindingClick(activity: AccountAndSecuritySettingsActivity, item: BindAccountItem?, preferenceSetting: Preference): Boolean {
        if (!activity.isDestroyed) {
            activity.startBindAccount(item)
        }
        return false
    }

    /**
     * 跳转绑定
     * @param item 绑定账号信息
     */
    fun startBindAccount(item: BindAccountItem?) {
        // The guards run in order. An unbound Apple account and an unbound Huawei account on a
        // device where Huawei is unavailable each get a message. After that, a user with neither a
        // bound phone nor an email is stopped by a toast, whether the row is bound or not.
        if (item == null) {
            return
        }
        // 苹果账号绑定
        if (item.authName == "AppleAuth") {
            // 未绑定时不支持在此绑定
            if (!item.isBind) {
                MessageDialogs.show(this, resources.getString(StringResources.apple_bind_not_supported))
                return
            }
        }
        // 华为账号绑定
        if (item.authName == "HuaweiAuth" &&
            !AppConfig.getInstance().isHuaweiAvailable() &&
            !item.isBind
        ) {
            MessageDialogs.show(this, resources.getString(StringResources.huawei_bind_not_supported))
            return
        }
        // 未绑定手机号且未设置邮箱时拦截
        val isPhoneVerified = AccountManager.getCurrentUser().isPhoneBound()
        val email = AccountManager.getCurrentUser().getEmail()
        if (!isPhoneVerified && email.isEmpty()) {
            Toast.makeText(this, StringResources.unbind_requires_phone_or_email, Toast.LENGTH_SHORT).show()
            return
        }
        // 解绑操作
        if (item.isBind) {
            // A bound row leads only to the unbind dialog and never starts a new authorization.
            showUnbindDialog(item)
            return
        }
        thirdAuthItem = ThirdAuthItem()
        thirdAuthItem?.authType = item.accountType
        // Only a successful authorization goes on to bindAccount, and its outcome comes back
        // through getBindResult into refreshOnSuccess. Failure and cancel do nothing.
        ThirdLoginManager.authorize(this, thirdAuthItem!!, object : ShareAndLoginHandle.AuthCallback {
            override fun onFail() {
            }

            override fun onAuthSuccess(authorizeResult: AuthorizeResult) {
                viewModel.bindAccount(authorizeResult)
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * 显示解绑弹窗
     */
    private fun showUnbindDialog(item: BindAccountItem?) {
        val dialog = KitDialog(this)
        dialog.init()
        dialog.setTitle(resources.getString(StringResources.unbind_dialog_title, item?.title))
        dialog.setMessage(resources.getString(StringResources.unbind_dialog_message, item?.title))
        dialog.setNegativeListener { dialog.dismiss() }
        // The item is stored before unbindAccount is called, because handleUnbindResult
        // dereferences bindAccountItem as soon as the result arrives.
        dialog.setPositiveButton(resources.getString(StringResources.unbind_confirm)) {
            dialog.dismiss()
            bindAccountItem = item
            showProgress()
            viewModel.unbindAccount(item?.authName)
        }
        dialog.show()
    }

    /**
     * 第三方登录授权结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (thirdAuthItem != null) {
            // Results are forwarded to ThirdLoginManager only after an authorization has started
            // and its type is in isThirdAuthType's list. For example, type 3 is forwarded and type
            // 5 is not.
            val isThirdAuthType = isThirdAuthType(thirdAuthItem!!.authType)
            if (isThirdAuthType) {
                ThirdLoginManager.onActivityResult(requestCode, resultCode, data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 第三方类型
     */
    private fun isThirdAuthType(i: Int): Boolean {
        return listOf(2, 4, 3, 8).contains(i)
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.removeLoginStateListener(this)
        AccountManager.removeUserChangeListener(this)
        // Releases ThirdLoginManager along with the listeners when the screen goes away.
        ThirdLoginManager.release()
    }

    /**
     * 退出登录后关闭页面
     */
    override fun onAccountLogout() {
        if (isDestroyed) {
            return
        }
        finish()
    }

    override fun onUserChange(type: Int, isLogin: Boolean) {
        if (isDestroyed) return
        // Only user-change types 1 and 2 cause a reload. Other types are ignored.
        if (type == 1 || type == 2) {
            viewModel.fetchBindAccounts()
        }
    }

    override fun onAccountLogin() {}

    /**
     * 监听获取第三方绑定信息
     */
    private fun updateBindAccountItems(activity: AccountAndSecuritySettingsActivity, bindAccountItems: List<BindAccountItem>) {
        // Each item's imgRes and authName are replaced with values derived from accountType before
        // matching. This is what makes the authName lookups in updateBindPreferences line up.
        bindAccountItems.forEach {
            it.imgRes = AccountInfoHelper.getIconRes(it.accountType)
            it.authName = AccountInfoHelper.getAuthName(it.accountType)
        }
        // If the fragment's list is not backed by a PreferenceGroupAdapter, the update is dropped
        // silently.
        if (activity.fragment.listView.adapter is PreferenceGroupAdapter) {
            val adapter = activity.fragment.listView.adapter as PreferenceGroupAdapter
            activity.updateBindPreferences(bindAccountItems, adapter)
        }
    }

    /**
     * 监听解绑结果
     */
    private fun handleUnbindResult(activity: AccountAndSecuritySettingsActivity, isSuccess: Boolean) {
        hideProgress()
        if (isSuccess) {
            MessageDialogs.show(activity, activity.resources.getString(StringResources.unbind_success))
            // 解绑当前应用账号
            if (AccountManager.getLoginType() == bindAccountItem!!.accountType) {
                AccountManager.setLoginType(-1000)
            }
            viewModel.fetchBindAccounts()
        } else if (NetworkManager.getInstance().isConnected()) {
            MessageDialogs.show(activity, resources.getString(StringResources.unbind_failed))
        }
    }

    /**
     * 监听加载状态
     */
    private fun handleBindStateChange(activity: AccountAndSecuritySettingsActivity, isLoading: Boolean) {
        if (isLoading) {
            activity.showProgress()
        } else {
            activity.hideProgress()
        }
    }

    /**
     * 监听提示信息
     */
    private fun showMessage(activity: AccountAndSecuritySettingsActivity, message: String) {
        MessageDialogs.show(activity, message)
    }

    /**
     * 监听请求是否成功
     */
    private fun refreshOnSuccess(activity: AccountAndSecuritySettingsActivity, isSuccess: Boolean) {
        if (isSuccess) {
            activity.viewModel.fetchBindAccounts()
        }
    }

    /**
     * 监听ViewModel数据
     */
    fun observeViewModel() {
        // Each LiveData is observed with this activity as owner, so callbacks stop once it is
        // destroyed.
        viewModel.getBindAccountList().observe(this) { bindAccountItems -> updateBindAccountItems(this, bindAccountItems) }

        viewModel.getUnbindResult().observe(this) { isSuccess -> handleUnbindResult(this, isSuccess) }

        viewModel.getLoading().observe(this) { isLoading -> handleBindStateChange(this, isLoading) }

        viewModel.getToastMessage().observe(this) { message -> showMessage(this, message) }

        viewModel.getBindResult().observe(this) { isSuccess -> refreshOnSuccess(this, isSuccess) }
    }
}
