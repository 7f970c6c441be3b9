/*
 * Shows the account and security settings screen: it hosts a preference fragment, asks
 * BindThirdPartyViewModel for the user's third-party bindings, and fills each preference row's
 * summary and click handler from that list. A tap on a binding row goes through
 * handleBindItemClick. For a bound item it opens an unbind confirmation dialog. Otherwise it
 * starts a ShareLoginManager login whose authorised result is passed to bindThirdPartyUser.
 * Successful unbinds, successful binds and user changes with request code 1 or 2 all request the
 * list again, so updatePreferenceBindings runs again on every new list. Account and user listeners
 * are registered in onCreate and removed in onDestroy, and an account logout closes the screen.
 */
package com.alvero.hcbase.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceGroupAdapter
import account.CurrentUser
import account.CurrentUserManager
import account.device.vm.BindThirdPartyViewModel
import account.device.vm.DataViewModelFactory
import account.login.ThirdAuthUtils
import app.config.NetworkMonitor
import app.dialog2.DialogBuilder
import com.obvitec.qa.R
import app.share.ShareLoginManager
import app.shell.AppConfig
import app.shell.ThemeManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.alvero.hcbase.entities.BindAccountItem
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.ui.fragment.AccountAndSecuritySettingsFragment
import com.alvero.hcbase.widget.MojiToolbar
import com.alvero.hcbase.widget.TextViewPreference
import country.BindingCenterRepository
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtil

/**
 * The class is reachable through this ARouter path. It implements both CurrentUserManager listener
 * interfaces so it is told about logouts and user changes while it is registered.
 */
@Route(path = "/Account/AccountAndSecuritySettingsActivity")
class AccountAndSecuritySettingsActivity :
    BaseActivity(), CurrentUserManager.AccountListener, CurrentUserManager.UserChangeListener {

    /**
     * Assigned in onCreate before initObserver runs; the accountList observer reads
     * fragment.listView, so the fragment must exist before any list arrives.
     */
    lateinit var fragment: AccountAndSecuritySettingsFragment
    /**
     * Set only when the user confirms an unbind in the dialog; the unbindResult observer reads it
     * to compare loginType and to unlink by authName.
     */
    private var selectedItem: BindAccountItem? = null
    /**
     * Set when a bind login starts; until then it is null and handleThirdAuthResult forwards
     * nothing.
     */
    private var selectedAuthItem: ThirdAuthItem? = null

    // Auth types whose activity results are forwarded to the share/login manager
    private fun isSocialAuthType(authType: Int): Boolean {
        // For example, authType 3 gives true and 0 gives false; only these four types have their
        // activity results passed to ShareLoginManager.
        return listOf(2, 4, 3, 8).contains(authType)
    }

    /**
     * Created on first access with this activity as owner, and the factory supplies a
     * BindingCenterRepository for the view model.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, DataViewModelFactory(BindingCenterRepository()))
            .get(BindThirdPartyViewModel::class.java)
    }

    private val viewModel
        get() = viewModelLazy.value

    override fun isImmerseBarEnable(): Boolean {
        return true
    }

    override fun isSupportRemoveAllFragment(): Boolean {
        return true
    }

    override fun initMojiToolbar(mojiToolbar: MojiToolbar?) {
        super.initMojiToolbar(mojiToolbar)
        mojiToolbar?.setTitleText(getString(R.string.account_security_title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultContentView(true)

        setRootBackground(ThemeManager.getThemeDrawable())
        CurrentUserManager.addAccountListener(this)
        CurrentUserManager.addUserChangeListener(this)
        // The fragment is resolved by route path; the as cast throws if navigation yields null or
        // a different type.
        fragment =
            ARouter.getInstance().build("/Account/AccountAndSecuritySettingsFragment")
                .navigation() as AccountAndSecuritySettingsFragment
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        supportFragmentManager.beginTransaction()
            .add(defaultContainerId, fragment)
            .commitAllowingStateLoss()

        // Observers are attached before the first request, so the list, progress flag and messages
        // from that request reach the UI.
        initObserver()
        viewModel.requestThirdPartyAuthGetInfos()
    }

    override fun onDestroy() {
        super.onDestroy()
        CurrentUserManager.removeAccountListener(this)
        CurrentUserManager.removeUserChangeListener(this)
        // Closing the screen also ends any ShareLoginManager session that a bind attempt started
        // here.
        ShareLoginManager.INSTANCE.logout()
    }

    @SuppressLint("RestrictedApi")
    fun initObserver() {
        // Each item gets its image resource and auth name from its accountType before the rows are
        // filled; authName is later used to unlink after an unbind.
        viewModel.accountList.observe(this) { list ->
            for (account in list) {
                account.imgRes = ThirdAuthUtils.getAuthStringRes(account.accountType)
                account.authName = ThirdAuthUtils.getAuthName(account.accountType)
            }
            // If the list view has no PreferenceGroupAdapter yet, this emission updates no rows,
            // and the rows wait for the next list.
            if (fragment.listView.adapter is PreferenceGroupAdapter) {
                updatePreferenceBindings(list, fragment.listView.adapter as PreferenceGroupAdapter)
            }
        }

        // Hides the progress shown when the unbind was confirmed. A failure shows a toast only
        // while the network is connected, so offline failures pass silently here.
        viewModel.unbindResult.observe(this) { success ->
            hiddenProgress()
            if (success) {
                ToastUtil.show(this, resources.getString(R.string.unbind_success))
                // the unbound account is the one used to log in
                if (CurrentUserManager.loginType == selectedItem!!.accountType) {
                    CurrentUserManager.loginType = -1000
                }
                // The Parse user is unlinked in the background under the item's authName, and the
                // list is then requested again so the rows show the new state.
                val currentUser = CurrentUserManager.getCurrentParseUser()
                currentUser?.unlinkFromInBackground(selectedItem?.authName)
                viewModel.requestThirdPartyAuthGetInfos()
            } else if (NetworkMonitor.getInstance().isConnected) {
                ToastUtil.show(this, resources.getString(R.string.unbind_failed))
            }
        }

        // Progress follows the view model's refreshing flag, so every request shows and hides the
        // same progress indicator.
        viewModel.refreshing.observe(this) { refreshing ->
            if (refreshing) {
                showProgress()
            } else {
                hiddenProgress()
            }
        }

        viewModel.message.observe(this){
            ToastUtil.show(this, it)
        }
        // A successful bind reloads the list, so the row switches from not_bound to the bound
        // nickname.
        viewModel.getBindSuccess().observe(this){
            if (it){
                viewModel.requestThirdPartyAuthGetInfos()
            }
        }
    }

    /**
     * Walks every adapter item and acts on the known keys; all other rows are left unchanged. The
     * phone row shows getLocalSecondary when mojiUser.isInCache, and the email row shows the email
     * or not_bound. Each binding row takes the first list item whose accountType matches the key:
     * 0, 2, 4, 3 and 8 in order. For example, a list holding only a bound type-2 item named "a"
     * sets the QQ_binding_setting summary to "a" and leaves the other binding summaries as they
     * were.
     */
    @SuppressLint("RestrictedApi")
    fun updatePreferenceBindings(
        bindAccountItems: List<BindAccountItem>,
        adapter: PreferenceGroupAdapter
    ) {
        for (i in 0 until adapter.itemCount) {
            val preference = adapter.getItem(i)
            // A null item has a null key, matches no branch, and is skipped.
            when (preference?.key) {
                "phone_setting" -> {
                    if (preference is TextViewPreference) {
                        preference.setSummaryText(
                            if (CurrentUserManager.mojiUser.isInCache) CurrentUserManager.mojiUser.getLocalSecondary()
                            else getString(R.string.not_bound)
                        )
                    }
                }
                "email_setting" ->{
                    if (preference is TextViewPreference) {
                        preference.setSummaryText(
                            if (CurrentUserManager.mojiUser.email.isNullOrEmpty()) getString(R.string.not_bound)
                            else CurrentUserManager.mojiUser.email
                        )
                    }
                }
                "wechat_binding_setting" -> {
                    // find gives null when no item has this type. Then updateBindSummary leaves
                    // the summary alone, and the new click listener ends at handleBindItemClick's
                    // null check.
                    val wechatAccount = bindAccountItems.find { it.accountType == 0 }
                    updateBindSummary(wechatAccount, preference)
                    if (preference is TextViewPreference) {
                        // The listener is replaced on every list update, so a click always acts on
                        // the item from the latest list.
                        preference.setOnPreferenceClickListener { p ->
                            onWechatPreferenceClick(this, wechatAccount, p)
                        }
                    }
                }

                "QQ_binding_setting" -> {
                    val qqAccount = bindAccountItems.find { it.accountType == 2 }
                    updateBindSummary(qqAccount, preference)
                    if (preference is TextViewPreference) {
                        preference.setOnPreferenceClickListener { p ->
                            onQqPreferenceClick(
                                this,
                                qqAccount,
                                p
                            )
                        }
                    }
                }

                "sinawebo_binding_setting" -> {
                    val weiboAccount = bindAccountItems.find { it.accountType == 4 }
                    updateBindSummary(weiboAccount, preference)
                    if (preference is TextViewPreference) {
                        preference.setOnPreferenceClickListener { p ->
                            onWeiboPreferenceClick(
                                this,
                                weiboAccount,
                                p
                            )
                        }
                    }
                }

                "facebook_binding_setting" -> {
                    val facebookAccount = bindAccountItems.find { it.accountType == 3 }
                    updateBindSummary(facebookAccount, preference)
                    if (preference is TextViewPreference) {
                        preference.setOnPreferenceClickListener { p ->
                            onFacebookPreferenceClick(
                                this,
                                facebookAccount,
                                p
                            )
                        }
                    }
                }

                "hw_binding_setting" -> {
                    val huaweiAccount = bindAccountItems.find { it.accountType == 8 }
                    updateBindSummary(huaweiAccount, preference)
                    if (preference is TextViewPreference) {
                        preference.setOnPreferenceClickListener { p ->
                            onHuaweiPreferenceClick(
                                this,
                                huaweiAccount,
                                p
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound items show their nickname, and unbound ones show not_bound. A null item or a
     * preference that is not a TextViewPreference is left unchanged.
     */
    fun updateBindSummary(data: BindAccountItem?, preference: Preference) {
        if (data != null && preference is TextViewPreference) {
            preference.setSummaryText(
                if (data.isBind) data.nickName
                else getString(R.string.not_bound)
            )
        }
    }

    /**
     * The checks run in order and each returns early. A null item does nothing. An unbound type 1
     * shows an unsupported toast. An unbound type 8 is blocked while beta is disabled. Both
     * binding and unbinding need a phone (isInCache) or an email first. For example, a bound
     * type-8 item with beta off passes the second check and, if phone or email exists, opens the
     * unbind dialog.
     */
    fun handleBindItemClick(data: BindAccountItem?) {
        if (data == null) return
        if (data.accountType == 1 && !data.isBind) {
            ToastUtil.show(this, resources.getString(R.string.bind_type_not_supported))
            return
        }
        if (data.accountType == 8 && !AppConfig.getInstance()
                .isBetaEnabled && !data.isBind
        ) {
            ToastUtil.show(this, resources.getString(R.string.huawei_bind_not_available))
            return
        }
        val phoneBound = CurrentUserManager.mojiUser.isInCache
        val emailBound = !CurrentUserManager.mojiUser.email.isNullOrEmpty()
        if (!phoneBound && !emailBound) {
            Toast.makeText(this, R.string.bind_phone_or_email_first,Toast.LENGTH_SHORT).show()
            return
        }
        if (data.isBind) {
            showUnbindDialog(data)
        } else {
            // Stored before login starts so that onActivityResult can decide whether to forward
            // the result to ShareLoginManager.
            selectedAuthItem = ThirdAuthItem().apply { authType = data.accountType }
            ShareLoginManager.INSTANCE.login(this, selectedAuthItem!!, object :
                ShareAndLoginHandle.AuthListener {
                // Only an authorised result reaches the view model, and its bind-success flag then
                // reloads the list; cancel and failure do nothing.
                override fun onAuthorized(authorizeResult: AuthorizeResult) {
                    viewModel.bindThirdPartyUser(authorizeResult)
                }

                override fun onCancel() {}
                override fun onFail() {}
            })
        }
    }

    /**
     * Skips the click once the activity is destroyed and returns false, so the click is not
     * reported as handled.
     */
    private fun onWechatPreferenceClick(
        activity: AccountAndSecuritySettingsActivity,
        thirdBindItem: BindAccountItem?,
        preference: Preference
    ): Boolean {
        if (!activity.isDestroyed) {
            activity.handleBindItemClick(thirdBindItem)
        }
        return false
    }

    /**
     * Same handling as onWechatPreferenceClick, for the QQ_binding_setting row.
     */
    private fun onQqPreferenceClick(
        activity: AccountAndSecuritySettingsActivity,
        thirdBindItem: BindAccountItem?,
        preference: Preference
    ): Boolean {
        if (!activity.isDestroyed) {
            activity.handleBindItemClick(thirdBindItem)
        }
        return false
    }

    /**
     * Same handling as onWechatPreferenceClick, for the sinawebo_binding_setting row.
     */
    private fun onWeiboPreferenceClick(
        activity: AccountAndSecuritySettingsActivity,
        thirdBindItem: BindAccountItem?,
        preference: Preference
    ): Boolean {
        if (!activity.isDestroyed) {
            activity.handleBindItemClick(thirdBindItem)
        }
        return false
    }

    /**
     * Same handling as onWechatPreferenceClick, for the facebook_binding_setting row.
     */
    private fun onFacebookPreferenceClick(
        activity: AccountAndSecuritySettingsActivity,
        thirdBindItem: BindAccountItem?,
        preference: Preference
    ): Boolean {
        if (!activity.isDestroyed) {
            activity.handleBindItemClick(thirdBindItem)
        }
        return false
    }

    /**
     * Same handling as onWechatPreferenceClick, for the hw_binding_setting row.
     */
    private fun onHuaweiPreferenceClick(
        activity: AccountAndSecuritySettingsActivity,
        thirdBindItem: BindAccountItem?,
        preference: Preference
    ): Boolean {
        if (!activity.isDestroyed) {
            activity.handleBindItemClick(thirdBindItem)
        }
        return false
    }

    /**
     * The title and message are formatted with the item's title. The positive button only closes
     * the dialog. The negative button, labelled unbind_confirm, stores the item for the
     * unbindResult observer, shows progress, and sends the unbind request for that accountType.
     */
    private fun showUnbindDialog(data: BindAccountItem?) {
        DialogBuilder(this).also { builder ->
            builder.build()
            builder.setTitleText(resources.getString(R.string.unbind_dialog_title, data?.title))
            builder.setMessage(resources.getString(R.string.unbind_dialog_message, data?.title))
            builder.setPositiveButton {
                builder.dismiss()
            }
            builder.setNegativeButton(resources.getString(R.string.unbind_confirm)) {
                builder.dismiss()
                selectedItem = data
                showProgress()
                viewModel.unBindThirdPartyAuthUser(data!!.accountType)
            }
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The auth result is handed on before the base class handles the activity result.
        handleThirdAuthResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleThirdAuthResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val authItem = selectedAuthItem ?: return
        if (isSocialAuthType(authItem.authType)) {
            ShareLoginManager.INSTANCE.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * No action is taken on login.
     */
    override fun onAccountLogin() {
    }

    /**
     * Logging out closes this screen unless it is already destroyed.
     */
    override fun onAccountLogout() {
        if (isDestroyed) {
            return
        }
        finish()
    }

    /**
     * No action is taken on an account-state refresh.
     */
    override fun onRefreshAccountState() {
    }

    override fun onUserChange(mojiUser: CurrentUser, requestCode: Int, success: Boolean) {
        if (isDestroyed) return
        // Only request codes 1 and 2 reload the bindings; all other codes are ignored.
        if (requestCode == 1 || requestCode == 2) {
            viewModel.requestThirdPartyAuthGetInfos()
        }
    }
}
