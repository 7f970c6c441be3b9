/*
 * Builds a login screen with a one-row grid of third-party sign-in buttons, a "more" dialog of
 * further sign-in options, and a button that asks the installed SupportedApp.OBVITEC app for an
 * internal auth code. Every entry first passes checkAgreement against the agreement checkbox. It
 * then does one of three things: opens the activity's login page, starts a ShareLoginManager login
 * that reports to viewModel.authListener, or launches the companion app and passes the returned
 * code to viewModel.loginWithThirdAuthInternalCode. onCreateView must inflate binding before
 * initView and initListener run, because both read it.
 */
package com.alvero.hcbase.ui.fragment

import account.LoginCodeContract
import app.recycler.ThirdAuthAdapter
import app.analytics.track.EventTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.supported.SupportedApp
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.ui.LoginActivity
import app.shell.AppConfig
import app.shell.ThemeManager
import app.binding2.ContentBinding
import dialog.MoreLoginDialog
import app.helper.openPhoneVerify

import com.obvitec.qa.R
import app.share.ShareLoginManager
import account.login.ThirdAuthUtils
import toast.ToastUtil

@Route(path = "/Login/SubsetLoginFragment")
class SubsetLoginFragment : BaseLoginPlatformFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ContentBinding
    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * fragment is started. A null result and a blank code show the same failure toast, and only a
     * non-blank code reaches the view model.
     */
    internal val activityForResult =
        registerForActivityResult(LoginCodeContract()) { authInternalCode: String? ->
            if (authInternalCode != null) {
                if (authInternalCode.isBlank()) {
                    ToastUtil.show(context, R.string.account_done_fail)
                } else {
                    // 分集登录
                    viewModel.loginWithThirdAuthInternalCode(authInternalCode)
                }
            } else {
                ToastUtil.show(context, R.string.account_done_fail)
            }
        }

    private fun initListener() {
        // The clicked view is forced non-null with !!, and the dialog's item callback acts only
        // after the agreement check passes.
        binding.subtitle.setOnClickListener { v: View? ->
            MoreLoginDialog(v!!.context) { thirdAuthItem: ThirdAuthItem ->
                checkAgreement(binding.checkBox, binding.searchTitle_3) {
                    // Type -1 skips ShareLoginManager and opens the login page, which requires the
                    // host activity to be a LoginActivity.
                    if (thirdAuthItem.authType == -1) {
                        //传入登录页
                        (activity as LoginActivity?)!!.openLoginPage()
                    } else {
                        ShareLoginManager.INSTANCE.login(
                            baseCompatActivity!!, thirdAuthItem, viewModel.authListener
                        )
                    }
                    //上报Event
                    when (thirdAuthItem.authType) {
                        // Event names follow the auth type; for example, type 0 logs
                        // "login_wechat", and types not listed here log nothing.
                        2 -> EventTracker.logClick("login_QQ")
                        0 -> EventTracker.logClick("login_wechat")
                        4 -> EventTracker.logClick("login_Weibo")
                        3 -> EventTracker.logClick("login_facebook")
                        8 -> EventTracker.logClick("login_huawei")
                        -1 -> EventTracker.logClick("login_mail")
                    }
                }
            }.show()
        }
        binding.searchTitle_4.setOnClickListener {
            this.checkAgreement(binding.checkBox, binding.searchTitle_3) Function@{
                // The package is checked first, so a missing companion app gets its own toast
                // instead of a failed launch.
                if (!AppUtils.isAppInstalled(SupportedApp.OBVITEC.packageName)) {
                    ToastUtil.show(context, R.string.app_not_installed)
                    return@Function
                }
                try {
                    // The intent names only an action and is pinned to the companion package with
                    // setPackage, so only that app can answer it. If the package has no matching
                    // activity, launch throws ActivityNotFoundException, which is caught below.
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

    private fun initThirdLoginPlatformImg(recyclerView: RecyclerView) {
        // RecycleView
        val authTypeList = ThirdAuthUtils.buildAuthTypes(true)
        // The span count equals the number of auth types, so all buttons share one row; for
        // example, five types give five columns.
        val gridLayoutManager = GridLayoutManager(recyclerView.context, authTypeList.size)
        recyclerView.layoutManager = gridLayoutManager
        // Adapter
        val multiTypeAdapter = MultiTypeAdapter()
        // The list holds auth type numbers, registered as boxed Int to match javaObjectType, and
        // ThirdAuthAdapter's click callback receives a ThirdAuthItem.
        multiTypeAdapter.register(
            Int::class.javaObjectType, ThirdAuthAdapter { thirdAuthItem: ThirdAuthItem ->
                checkAgreement(binding.checkBox, binding.searchTitle_3) {
                    when (thirdAuthItem.authType) {
                        -1 -> (getActivity() as LoginActivity?)!!.openLoginPage()
                        // Type 7 goes to phone verification instead of ShareLoginManager and
                        // passes the type as the string "7". If the activity is gone, the click
                        // does nothing.
                        7 -> {
                            baseCompatActivity?.let { it.openPhoneVerify("7") }
                        }

                        else -> ShareLoginManager.INSTANCE.login(
                            baseCompatActivity!!, thirdAuthItem, viewModel.authListener
                        )
                    }
                    //上报Event
                    when (thirdAuthItem.authType) {
                        2 -> EventTracker.logClick("login_QQ")
                        0 -> EventTracker.logClick("login_wechat")
                        4 -> EventTracker.logClick("login_Weibo")
                        3 -> EventTracker.logClick("login_facebook")
                        8 -> EventTracker.logClick("login_huawei")
                        -1 -> EventTracker.logClick("login_mail")
                    }
                }
            })
        // The items are set and notified before the adapter is attached, so the list is in place
        // when the RecyclerView first binds.
        multiTypeAdapter.items = authTypeList
        multiTypeAdapter.notifyDataSetChanged()
        recyclerView.adapter = multiTypeAdapter
    }

    private fun initView() {
        // The agreement text is formatted with two links built from the AppConfig terms and
        // privacy URLs, then parsed as HTML so the links appear as spans.
        binding.searchTitle.text = Html.fromHtml(
            getString(
                R.string.login_agreement_format,
                ThirdAuthUtils.formatLink(
                    AppConfig.getInstance().termsOfUseUrl, getString(R.string.sign_up_privacy_content)
                ),
                ThirdAuthUtils.formatLink(
                    AppConfig.getInstance().privacyUrl, getString(R.string.about_privacy_info)
                )
            )
        )
        // Without LinkMovementMethod the link spans still render, but tapping them does nothing.
        binding.searchTitle.movementMethod = LinkMovementMethod.getInstance()
        initListener()
        initThirdLoginPlatformImg(binding.searchTitle_2)
    }

    override fun loadTheme() {
        super.loadTheme()
        // The panel background switches between the dark and light drawables according to
        // ThemeManager.isDarkTheme.
        binding.searchTitle_5.setBackgroundResource(
            if (ThemeManager.isDarkTheme) R.drawable.panel_background_dark else R.drawable.panel_background_light
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = ContentBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }
}
