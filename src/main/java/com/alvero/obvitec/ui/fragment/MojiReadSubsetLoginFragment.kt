/*
 * Shows a login screen where every sign-in choice first passes checkAgreement on the agreement
 * checkbox. It then goes to the host LoginActivity's own login page, phone verification, a
 * ShareLoginManager third-party login, or a launch of the OBVITEC app that sends back a login
 * code. onCreateView inflates the shared binding before initView builds the agreement texts, sets
 * button visibility, wires the listeners and fills the third-party icon grid, so every callback
 * depends on that binding. The code from the OBVITEC app arrives through the registered result
 * launcher and goes to the view model. Each login choice with a known auth type is also logged to
 * EventTracker.
 */
package com.alvero.obvitec.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.AppConfigManager
import account.LoginCodeContract
import app.analytics.track.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.obvitec.qa.R
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.ui.LoginActivity
import com.alvero.hcbase.ui.fragment.BaseLoginPlatformFragment
import app.binding.SubsetLoginBinding
import dialog.MoreLoginDialog
import app.helper.openPhoneVerify
import account.login.ThirdAuthUtils
import app.recycler.ThirdAuthAdapter
import app.share.ShareLoginManager
import app.shell.AppConfig
import app.shell.ThemeManager
import app.shell.ThemeResources
import app.supported.SupportedApp
import toast.ToastUtil
import com.drakeet.multitype.MultiTypeAdapter
/**
 * Description ： 登录
 */
@Route(path = "/LoginCustom/SubsetLoginFragment")
class MojiReadSubsetLoginFragment : BaseLoginPlatformFragment() {

    /**
     * Assigned in onCreateView; the click handlers and loadTheme read it, so using it before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SubsetLoginBinding

    /**
     * Called from both initView and onCreateView; each setOnClickListener call replaces the
     * earlier listener, so the second call leaves one handler per view.
     */
    private fun initListener() {
        binding.tvOtherLoginWays.setOnClickListener {
            MoreLoginDialog(it.context) { data: ThirdAuthItem ->
                checkAgreement(binding.checkbox, binding.llCheck) {
                    // Auth type -1 means the host activity's own login page; the cast requires the
                    // fragment to sit inside a LoginActivity and throws ClassCastException
                    // otherwise.
                    if (data.authType == -1) {
                        (activity as LoginActivity).openLoginPage()
                    } else {
                        // Requires a non-null baseCompatActivity; the !! throws
                        // NullPointerException when it is missing.
                        ShareLoginManager.INSTANCE
                            .login(baseCompatActivity!!, data, viewModel.authListener)
                    }

                    // Analytics run after the login dispatch and only once the agreement check has
                    // passed; auth types not listed here log nothing.
                    when (data.authType) {
                        -1 -> {
                            EventTracker.logClick("login_mail")
                        }

                        2 -> {
                            EventTracker.logClick("login_QQ")
                        }

                        0 -> {
                            EventTracker.logClick("login_wechat")
                        }

                        3 -> {
                            EventTracker.logClick("login_facebook")
                        }

                        4 -> {
                            EventTracker.logClick("login_Weibo")
                        }

                        8 -> {
                            EventTracker.logClick("login_huawei")
                        }

                        else -> {
                        }
                    }
                }
            }.show()
        }
        binding.loginBtn.setOnClickListener {
            checkAgreement(binding.checkbox, binding.llCheck) {
                val app = SupportedApp.OBVITEC
                // If the OBVITEC package is not installed, a toast is shown and no intent is sent.
                if (!AppUtils.isAppInstalled(app.packageName)) {
                    ToastUtil.show(
                        context,
                        R.string.third_party_not_install_obvitec
                    )
                } else {
                    try {
                        // Clears any current ShareLoginManager session before handing sign-in to
                        // the other app.
                        ShareLoginManager.INSTANCE.logout()
                        // setPackage limits the implicit action to the OBVITEC app; if that app
                        // has no activity for this action, launch throws ActivityNotFoundException
                        // and the update toast below is shown.
                        val intent = Intent("com.alvero.obvitec.ui.SubsetLogin.Action")
                        intent.setPackage(app.packageName)
                        activityForResult.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.show(context, R.string.obvitec_update_toast)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val activityForResult = registerForActivityResult(
        LoginCodeContract()
    ) {
        // A null result is ignored silently, a blank code shows the bind-failure toast, and any
        // other code goes to loginWithThirdAuthInternalCode.
        if (it != null) {
            if (it.isNotBlank()) {
                viewModel.loginWithThirdAuthInternalCode(it)
            } else {
                // 失败
                ToastUtil.show(context, R.string.third_party_bind_account_done_fail)
            }
        }
    }

    private fun initThirdLoginPlatformImg(recycler: RecyclerView) {
        val types = ThirdAuthUtils.buildAuthTypes(true)
        val mList = types.toMutableList()
        // Sets one column per auth type so all icons share a single row, for example four types
        // give a span count of 4; an empty list would give a span of 0, which GridLayoutManager
        // rejects with IllegalArgumentException.
        recycler.layoutManager = GridLayoutManager(recycler.context, mList.size)
        val adapter = MultiTypeAdapter()
        // The binder is keyed by java.lang.Integer, so every entry in the list must be a boxed Int
        // auth type.
        adapter.register(
            Int::class.javaObjectType,
            ThirdAuthAdapter { item: ThirdAuthItem ->
                checkAgreement(binding.checkbox, binding.llCheck) {
                    if (item.authType == -1) {
                        (activity as LoginActivity).openLoginPage()
                    } else if (item.authType == 7) {
                        // Auth type 7 opens phone verification; when the activity is null the tap
                        // does nothing, unlike the !! path below.
                        baseCompatActivity?.let { it.openPhoneVerify("7") }
                    } else {
                        ShareLoginManager.INSTANCE.login(
                            baseCompatActivity!!,
                            item,
                            viewModel.authListener
                        )
                    }
                    when (item.authType) {
                        -1 -> {
                            EventTracker.logClick("login_mail")
                        }

                        2 -> {
                            EventTracker.logClick("login_QQ")
                        }

                        0 -> {
                            EventTracker.logClick("login_wechat")
                        }

                        3 -> {
                            EventTracker.logClick("login_facebook")
                        }

                        4 -> {
                            EventTracker.logClick("login_Weibo")
                        }

                        8 -> {
                            EventTracker.logClick("login_huawei")
                        }

                        else -> {}
                    }
                }
            }
        )
        adapter.items = mList
        adapter.notifyDataSetChanged()
        recycler.adapter = adapter
    }

    private fun initView() {
        // The agreement string takes two links built by formatLink, one for terms of use and one
        // for privacy; LinkMovementMethod below makes them tappable.
        binding.tvAgreement.text = Html.fromHtml(
            getString(
                R.string.login_page_login_sign_up_account_sign_up_privacy,
                ThirdAuthUtils.formatLink(
                    AppConfig.getInstance().termsOfUseUrl,
                    getString(R.string.login_page_login_sign_up_account_sign_up_privacy_content)
                ),
                ThirdAuthUtils.formatLink(
                    AppConfig.getInstance().privacyUrl,
                    getString(R.string.about_privacy_info)
                )
            )
        )
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        if (AppConfig.getInstance()
                .isAdEnabled || AppConfig.getInstance().channelCode == "10007"
        ) {
            val unAgree = getString(R.string.unchecked_means_reject_the_agreement)
            val unAgreeMeans = getString(R.string.just_browse)
            // indexOf returns -1 when the just_browse text is not inside the warning text, and
            // setSpan would then throw. Both string resources must therefore match in every
            // locale.
            val unAgreeIndex = unAgree.indexOf(unAgreeMeans)
            val ss = SpannableStringBuilder(unAgree)
            ss.setSpan(
                object : ClickableSpan() {
                    // Tapping the "just browse" phrase closes the host activity instead of signing
                    // in.
                    override fun onClick(widget: View) {
                        requireActivity().finish()
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.isUnderlineText = false
                    }
                },
                unAgreeIndex,
                unAgreeIndex + unAgreeMeans.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Red colours the same range; EXCLUSIVE_INCLUSIVE only matters if text is inserted at
            // the span's end, which this code never does.
            ss.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_red_color)),
                unAgreeIndex,
                unAgreeIndex + unAgreeMeans.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvWarning.text = ss
            binding.tvWarning.movementMethod = LinkMovementMethod.getInstance()
            binding.tvWarning.visibility = View.VISIBLE
        }
        // The OBVITEC login button is hidden only when the language is unsupported and beta is
        // enabled at the same time.
        binding.loginBtn.visibility =
            if (!AppConfigManager.getInstance().isLanguageSupported && AppConfig.getInstance()
                    .isBetaEnabled
            ) View.GONE else View.VISIBLE
        initListener()
        initThirdLoginPlatformImg(binding.recyclerThirdAuth)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubsetLoginBinding.inflate(inflater, container, false)
        initView()
        initListener()
        return binding.root
    }

    /**
     * Reads binding, so it must only run after onCreateView has inflated the layout.
     */
    override fun loadTheme() {
        super.loadTheme()
        // Dark theme takes the night background from the activity; otherwise the normal view
        // background colour is used.
        binding.root.setBackgroundColor(
            if (ThemeManager.isDarkTheme)
                requireActivity().getColor(R.color.theme_background_color_night)
            else
                requireContext().getColor(R.color.view_bg_color)
        )
        binding.tvAppName.setTextColor(ThemeResources.getTintColor(requireContext()))
    }
}
