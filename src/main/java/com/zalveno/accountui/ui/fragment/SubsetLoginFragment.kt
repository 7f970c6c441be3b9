/*
 * Login entry page with a terms checkbox, a grid of third-party platforms, a dialog listing more
 * platforms, and login through an installed companion app. Every path runs through checkAgreement
 * with the agreement checkbox and layout. Only its callback starts a login and logs a tracking
 * event named by authType. The companion-app path launches an intent through activityForResult,
 * and the returned auth code goes to viewModel.loginWithSubset. onCreateView inflates the binding
 * and then calls initView and initListener.
 */
package com.zalveno.accountui.ui.fragment

import databinding.FragmentSubsetLoginBinding
import navigation.PhoneLoginNavigator
import drawable.DrawableResources
import contract.SubsetLoginContract
import strings.StringResources
import helper.AccountInfoHelper
import thirdlogin.ThirdLoginManager
import core.ThemeManager
import core.UrlConfig
import common.MessageDialogs
import binder.ShareMedia
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.AppPackage
import com.blankj.utilcode.util.AppUtils
import com.zalveno.accountui.ui.LoginActivity
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.eventtrack.EventTrackApi
import com.alvero.hcbase.widget.dialog.ThirdAuthDialog
import listadapter.TypedListAdapter

class SubsetLoginFragment : BaseLoginPlatformFragment() {
    private lateinit var binding: FragmentSubsetLoginBinding
    override val customPageName: String get() = "login_master"

    override fun loadTheme() {
        super.loadTheme()
        // The background drawable is picked from the dark-mode flag on every loadTheme call.
        binding.backgroundView.setBackgroundResource(if (ThemeManager.isDarkMode()) DrawableResources.backgroundDark else DrawableResources.backgroundLight)
    }

    private fun initListener() {
        // Show the dialog with all third-party login platforms
        binding.otherPlatformButton.setOnClickListener {
            val view = it
            // authType -1 goes to the activity's showLogin and any other type to
            // ThirdLoginManager. The cast means the fragment must be hosted by LoginActivity.
            val thirdPlatformDialog = ThirdAuthDialog(view.context) { authItem ->
                checkAgreement(binding.checkBoxAgreement, binding.agreementLayout, {
                    if (authItem.authType == -1) {
                        (activity as LoginActivity).showLogin()
                    } else ThirdLoginManager.login(baseCompatActivity!!, authItem, viewModel.getTrackSource())

                    // Event names follow authType: -1 mail, 0 wechat, 2 QQ, 3 facebook, 4 weibo, 8
                    // huawei. Any other type logs nothing.
                    when (authItem.authType) {
                        -1 -> EventTrackApi.logLogin(this@SubsetLoginFragment, "login_mail")
                        0 -> EventTrackApi.logLogin(this@SubsetLoginFragment, "login_wechat")
                        2 -> EventTrackApi.logLogin(this@SubsetLoginFragment, "login_QQ")
                        3 -> EventTrackApi.logLogin(this@SubsetLoginFragment, "login_facebook")
                        4 -> EventTrackApi.logLogin(this@SubsetLoginFragment, "login_weibo")
                        8 -> EventTrackApi.logLogin(this@SubsetLoginFragment, "login_huawei")
                    }
                })

            }
            thirdPlatformDialog.show()
        }
        // Log in through the installed companion app
        binding.subsetLoginButton.setOnClickListener {
            checkAgreement(binding.checkBoxAgreement, binding.agreementLayout, {
                // The install check comes first, so a missing app shows appNotInstalled instead of
                // launching. return@checkAgreement leaves only this callback.
                val app = AppPackage.OBVITEC
                if (!AppUtils.isAppInstalled(app.packageName)) {
                    MessageDialogs.showMessage(context, StringResources.appNotInstalled)
                    return@checkAgreement
                }
                try {
                    // setPackage narrows the action to the companion app. If that app has no
                    // matching activity, launch throws ActivityNotFoundException and appOpenFailed
                    // is shown.
                    val intent = Intent("com.alvero.obvitec.ui.SubsetLogin.Action")
                    intent.setPackage(app.packageName)
                    activityForResult.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    MessageDialogs.showMessage(context, StringResources.appOpenFailed)
                }
            })
        }
    }

    private fun initThirdLoginPlatformImg(view: RecyclerView) {
        val items = AccountInfoHelper.getThirdAuthItems(true)
        // One column per item keeps every platform in a single row; for example, four items give a
        // span count of 4.
        view.layoutManager = GridLayoutManager(view.context, items.size)
        val adapter = TypedListAdapter()
        // Unlike the dialog, authType 7 opens the phone login screen here. -1 still goes to
        // showLogin, and every other type goes to ThirdLoginManager.
        adapter.register(ThirdAuthItem::class.java, ShareMedia { item ->
            checkAgreement(binding.checkBoxAgreement, binding.agreementLayout, {
                when (item.authType) {
                    -1 -> (activity as LoginActivity).showLogin()
                    7 -> baseCompatActivity?.let { PhoneLoginNavigator.open(it) }
                    else -> ThirdLoginManager.login(baseCompatActivity!!, item, viewModel.getTrackSource())
                }

                when (item.authType) {
                    -1 -> EventTrackApi.logLogin(this, "login_mail")
                    0 -> EventTrackApi.logLogin(this, "login_wechat")
                    2 -> EventTrackApi.logLogin(this, "login_QQ")
                    3 -> EventTrackApi.logLogin(this, "login_facebook")
                    4 -> EventTrackApi.logLogin(this, "login_weibo")
                    8 -> EventTrackApi.logLogin(this, "login_huawei")
                }
            })
        })
        // The items are set before the adapter is attached, so the grid draws them as soon as
        // view.adapter is assigned.
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        view.adapter = adapter
    }

    /**
     * Registered as a property initializer, so the launcher exists before any click can use it.
     * apply returns the non-null code, so the elvis branch runs only for a null or blank code,
     * which shows subsetLoginFailed.
     */
    private val activityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(SubsetLoginContract()){ authCode: String? ->
        authCode?.takeIf { it.isNotBlank() }?.apply {
            viewModel.loginWithSubset(authCode, EventTrackApi.pageSource(this@SubsetLoginFragment))
        } ?: MessageDialogs.showMessage(context, StringResources.subsetLoginFailed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubsetLoginBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        // Pad the top of the root view by the window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val innsetDimension = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding follows the insets; left, right and bottom keep their current
            // values. The insets are returned so they still reach the children.
            v.setPadding(v.paddingLeft, innsetDimension.top, v.paddingRight, v.paddingBottom)
            insets
        }

        // The two links are built from the UrlConfig terms and privacy URLs and inserted into
        // agreementFormat. The LinkMovementMethod on the next line makes them tappable.
        binding.textAgreement.text = Html.fromHtml(
            getString(
                StringResources.agreementFormat,
                AccountInfoHelper.buildLinkHtml(UrlConfig.get().termsOfUseUrl, getString(StringResources.termsOfUse)),
                AccountInfoHelper.buildLinkHtml(UrlConfig.get().privacyUrl, getString(StringResources.privacyPolicy))
            )
        )
        binding.textAgreement.movementMethod = LinkMovementMethod.getInstance()
        initListener()
        // Fills the platform grid after the listeners are set.
        initThirdLoginPlatformImg(binding.recyclerViewThirdAuth)


    }
}
