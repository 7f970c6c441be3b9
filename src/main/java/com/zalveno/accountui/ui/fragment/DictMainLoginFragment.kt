/*
 * Runs the main login screen: agreement text with tappable links, a grid of third-party login
 * buttons, and a phone or one-click login button, with every login path gated on the agreement
 * checkbox. onCreateView inflates the binding, then initView wires the views and registers the
 * phone-auth callback, then initListener subscribes to account changes; onDestroyView undoes both
 * registrations. The checkbox state is stored in AccountStore and broadcast as AccountManager
 * event 10, which onUserChange copies back onto the checkbox. updateLoginAnim either shows the
 * core views directly or picks a random A or B layout, hides its views, and animates them in from
 * a posted runnable.
 */
package com.zalveno.accountui.ui.fragment

import binding.DictMainLoginBinding

import accountres.StringResources

import logininfo.AccountInfoHelper

import appbase.AppConfig
import appbase.ColorManager
import appbase.ThemeManager

import binder.ShareMedia

import util.ActivityLauncher
import app.ui.DisplayUtils as DensityUtils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import thirdlogin.ThirdLoginManager

import phoneauth.AuthType
import phoneauth.PhoneAuthCallback
import phoneauth.PhoneAuthManager

import com.blankj.utilcode.util.DeviceUtils
import com.zalveno.accountui.ui.LoginActivity
import com.zalveno.base.account.AccountManager
import com.zalveno.base.account.AccountStore
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.eventtrack.EventTrackApi
import com.alvero.hcbase.ui.BrowserActivity
import com.alvero.hcbase.widget.dialog.AuthChoiceDialog
import com.alvero.hcbase.widget.dialog.KitDialog

import navigation.NavigationHelper

import baseres.ColorRes
import baseres.DrawableRes

import com.drakeet.multitype.MultiTypeAdapter

import kotlin.random.Random

import loading.LoadingDrawable

class DictMainLoginFragment : BaseLoginPlatformFragment(), AccountManager.AccountChangeListener {

    /**
     * Kept as a field so onDestroyView can pass the same instance to removeCallback; stays null
     * when one-click login is unavailable.
     */
    private var phoneAuthCallback: PhoneAuthCallback? = null
    /**
     * Assigned only in onCreateView, so any method that touches it, including the public
     * hideBackView, showBackView and updateLoginAnim, must run after the view is created or it
     * throws.
     */
    private lateinit var viewBinding: DictMainLoginBinding
    /**
     * Holds the auth-type integers shown in rvThirdLogin; its binder is registered in initView.
     */
    private val multiTypeAdapter = MultiTypeAdapter()

    override fun getCustomPageName(): String {
        return "login_master"
    }

    fun hideBackView() {
        // GONE removes the button from layout, and clearing the listener stops a hidden view from
        // still popping the back stack.
        viewBinding.ivBack.visibility = View.GONE
        viewBinding.ivBack.setOnClickListener(null)
    }

    private fun changePadLogoMarginTop() {
        // Only layout B on a tablet gets this adjustment, so it overrides the fixed 164dp that
        // randomPageAB sets for B; it also runs from onConfigurationChanged so rotation updates
        // it.
        if (viewBinding.groupB.isVisible && DeviceUtils.isTablet()) {
            val logoView = viewBinding.llLogoDict
            val marginLayoutParams = logoView.layoutParams as ViewGroup.MarginLayoutParams
            // Landscape gives 60dp, since the screen is shorter; any other orientation keeps
            // 164dp.
            marginLayoutParams.topMargin = DensityUtils.dpToPx(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 60 else 164)
            logoView.layoutParams = marginLayoutParams
        }
    }

    /**
     * 点击三方登录
     * @param thirdAuthItem 三方类型条目
     */
    private fun clickThirdLogin(thirdAuthItem: ThirdAuthItem) {
        val isAgreed = viewBinding.cbAgree.isChecked
        // Without agreement no login starts; the chosen item goes to the dialog so it can be
        // replayed once the user agrees.
        if (isAgreed) {
            when (thirdAuthItem.authType) {
                // 使用邮箱登陆
                -1 -> {
                    (activity as LoginActivity).showLogin()
                }
                // 更多
                -999 -> {
                    // The "more" entry opens a full chooser whose pick re-enters this method, so
                    // the agreement check and event logging apply to it too.
                    val dialog = AuthChoiceDialog(requireContext()) { authItem ->
                        clickThirdLogin(authItem)
                    }
                    dialog.show()
                }
                // 其他三方平台
                else -> {
                    // Hands the login to ThirdLoginManager with the view model's callback, which
                    // receives the result.
                    ThirdLoginManager.login(
                        baseCompatActivity!!,
                        thirdAuthItem,
                        viewModel.getThirdLoginCallback()
                    )
                }
            }
            /** event tracker  */
            when (thirdAuthItem.authType) {
                -1 -> EventTrackApi.logEvent(this, "login_mail")
                // Logging is separate from dispatch; -999 and types without a case here log
                // nothing.
                0 -> EventTrackApi.logEvent(this, "login_wechat")
                2 -> EventTrackApi.logEvent(this, "login_QQ")
                3 -> EventTrackApi.logEvent(this, "login_facebook")
                4 -> EventTrackApi.logEvent(this, "login_weibo")
                8 -> EventTrackApi.logEvent(this, "login_huawei")
            }
        } else {
            showCheckAgreeDialog(thirdAuthItem)
        }
    }

    override fun loadTheme() {
        super.loadTheme()
        // Safe-call on view because the background is set on the root, while the rest of the
        // method assumes viewBinding is already inflated.
        view?.background = ThemeManager.getPageBackground()
        viewBinding.tvAgreement.setTextColor(ColorManager.getAgreementTextColor(requireContext()))
        viewBinding.tvLater.setTextColor(ColorManager.getSubTextColor(requireContext()))
        // Puts the divider drawable at the end of the "later" text, picked by night mode.
        viewBinding.tvLater.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(requireContext(), if (ThemeManager.isNightMode()) DrawableRes.l_svg_divider else DrawableRes.l_svg_divider_dark),
            null
        )
        viewBinding.ivBack.setImageDrawable(ColorManager.getBackIcon(requireContext()))
        viewBinding.ivBack.setBackgroundResource(ColorManager.getBackBackgroundRes())
        viewBinding.tvTip.setTextColor(ColorManager.getSubTextColor(requireContext()))
    }

    private fun randomPageAB() {
        // Yields 0 or 1 with about equal odds; 0 picks layout A, 1 picks layout B.
        val isNeedAnim = Random.nextInt(0, 2)

        viewBinding.bgView.setBackgroundResource(DrawableRes.l_main_login_bg)
        // The decorative background appears only in day mode.
        viewBinding.bgView.isVisible = !ThemeManager.isNightMode()

        // 初始隐藏动画目标视图，等待下次布局后再启动动画
        viewBinding.llLogoDict.prepareFadeIn()
        // INVISIBLE rather than GONE keeps each view's space, so layout settles before the fade
        // and nothing shifts when it appears.
        viewBinding.rlLoginBtn.prepareFadeIn()
        viewBinding.llCheck.prepareFadeIn()

        // Both groups are hidden first so that exactly one becomes visible below.
        viewBinding.groupA.visibility = View.GONE
        viewBinding.groupB.visibility = View.GONE

        if (isNeedAnim == 0) {
            // A 组
            viewBinding.groupA.isVisible = true
            viewBinding.llLogoDict.apply {
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = DensityUtils.dpToPx(108)
                layoutParams = marginLayoutParams
            }
            viewBinding.llUserGroupA.prepareFadeIn()
            // The start offset here must match the one passed to slideFadeIn later, 175dp, or the
            // view would jump before sliding.
            viewBinding.ivMojiGroupA.prepareSlideFadeIn(toRight = true, dpOffset = 175)
        } else {
            // B 组
            viewBinding.groupB.isVisible = true
            viewBinding.llLogoDict.apply {
                val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = DensityUtils.dpToPx(164)
                layoutParams = marginLayoutParams
            }
            // Runs after the 164dp margin is set, so a tablet in landscape ends up with 60dp.
            changePadLogoMarginTop()
            viewBinding.llUserGroupB.prepareFadeIn()
            viewBinding.ivMojiGroupB.prepareSlideFadeIn(toRight = true, dpOffset = 78)
            viewBinding.ivMoji1GroupB.prepareSlideFadeIn(toRight = false, dpOffset = 80)
            viewBinding.ivMoji2GroupB.prepareSlideFadeIn(toRight = false, dpOffset = 80)
        }

        // 等待下次布局后播放动画
        viewBinding.root.post {
            // Logo starts at once; button, checkbox and user row follow after 200ms, each fading
            // over 300ms.
            viewBinding.llLogoDict.fadeIn(300L, 0L)
            viewBinding.rlLoginBtn.fadeIn(300L, 200L)
            viewBinding.llCheck.fadeIn(300L, 200L)
            if (isNeedAnim == 0) {
                viewBinding.llUserGroupA.fadeIn(300L, 200L)
                // Mascot slides 175dp leftward into place over 400ms after a 100ms delay; in
                // layout B the three images start at 100, 180 and 250ms so they arrive in turn.
                viewBinding.ivMojiGroupA.slideFadeIn(true, 400L, 100, 175)
            } else {
                viewBinding.llUserGroupB.fadeIn(300L, 200L)
                viewBinding.ivMojiGroupB.slideFadeIn(true, 400L, 250, 78)
                viewBinding.ivMoji1GroupB.slideFadeIn(false, 400L, 100, 80)
                viewBinding.ivMoji2GroupB.slideFadeIn(false, 400L, 180, 80)
            }
        }
    }

    private fun initListener() {
        // Paired with removeListener in onDestroyView.
        AccountManager.addListener(this)
        // Attached after initView has already set the checkbox from AccountStore, so that initial
        // state is neither re-saved nor broadcast.
        viewBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            AccountManager.notifyUserChange(10, isChecked)
            AccountStore.setAgreePrivacy(isChecked)
        }
    }

    private fun getSpannableClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the link with whatever app handles ACTION_VIEW for that URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default underline and paints the link in the app's link color.
                ds.isUnderlineText = false
                ds.color = requireContext().getColor(ColorRes.linkColor)
            }
        }
    }

    private fun initView() {
        val privacyPolicy = getString(StringResources.termsOfUse)
        val serviceAgreement = getString(StringResources.privacyPolicy)
        // The format string joins both titles; each title is then found by indexOf so its span
        // covers exactly that substring.
        val policy = getString(StringResources.agreementFormat, privacyPolicy, serviceAgreement)
        val spannableString = SpannableString(policy)
        var protocolPos = spannableString.indexOf(privacyPolicy)
        // First span links the termsOfUse text to termsOfUseUrl; the second links the
        // privacyPolicy text to privacyUrl.
        val spannableClickableSpan = getSpannableClickableSpan(AppConfig.getInstance().termsOfUseUrl)
        spannableString.setSpan(spannableClickableSpan, protocolPos, protocolPos + privacyPolicy.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        protocolPos = spannableString.indexOf(serviceAgreement)
        spannableString.setSpan(getSpannableClickableSpan(AppConfig.getInstance().privacyUrl), protocolPos,
            protocolPos + serviceAgreement.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewBinding.tvAgreement.apply {
            text = spannableString
            // LinkMovementMethod is what lets the ClickableSpans receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        val isAgreed = AccountStore.isAgreePrivacy()
        viewBinding.cbAgree.isChecked = isAgreed

        // 顶部留出系统栏高度
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.container) { view, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding changes, set to the system-bar height; the insets are returned
            // unconsumed so child views still get them.
            view.setPadding(view.paddingLeft, barInsets.top, view.paddingRight, view.paddingBottom)
            insets
        }
        var authItemList: List<Int> = AccountInfoHelper.getAuthTypes()

        // More than three types collapses to the first two plus -999, the "more" entry; e.g. five
        // types give [t0, t1, -999] in three grid columns.
        if (authItemList.size > 3) {
            val authList = authItemList.subList(0,2).toMutableList()
            authList.add(-999)
            authItemList = authList
        }

        viewBinding.rvThirdLogin.apply {
            // One column per item, so all buttons sit in a single row.
            layoutManager = GridLayoutManager(context, authItemList.size)
            adapter = multiTypeAdapter
        }
        // The class is the boxed Integer because the list holds boxed Ints; ShareMedia turns a
        // click into clickThirdLogin.
        multiTypeAdapter.register(
            Int::class.javaObjectType,
            ShareMedia(true) { authItem ->
                clickThirdLogin(authItem)
            }
        )
        multiTypeAdapter.items = authItemList
        multiTypeAdapter.notifyDataSetChanged()


        viewBinding.tvLater.setOnClickListener {
            // Event name depends on whether the new login page is enabled; the activity is then
            // closed without logging in.
            EventTrackApi.logEvent(this, if (PhoneAuthManager.isNewLoginPage()) "login_later_v2" else "login_later")
            activity?.finish()
        }

        val isGetOneClickLogin = PhoneAuthManager.isOneClickLoginAvailable()
        // The callback exists only when one-click login is available; it lets PhoneAuthManager
        // drive this screen's checkbox, progress spinner and navigation.
        if (isGetOneClickLogin) {
            val progressDrawable = LoadingDrawable()
            progressDrawable.start()
            viewBinding.ivProgress.setImageDrawable(progressDrawable)
            phoneAuthCallback = object : PhoneAuthCallback {
                // Setting the checkbox also fires its listener, which saves and broadcasts the
                // agreement.
                override fun checkBoxPrivacy(checked: Boolean) {
                    viewBinding.cbAgree.isChecked = checked
                }

                override fun clickPrivacy(url: String) {
                    context?.let { context ->
                        ActivityLauncher.launch(context,
                            BrowserActivity.createIntent(context, url, false, false)
                        )
                    }
                }

                override fun getTokenSuccess(
                    type: AuthType,
                    isUnBind: Boolean,
                    phone: String?
                ) {
                    // A phone-token login starts only for a LOGIN token with isUnBind true; other
                    // token results are ignored here.
                    if ((type == AuthType.LOGIN) && isUnBind) {
                        viewModel.loginByPhoneToken(phone, EventTrackApi.getPageSource(this@DictMainLoginFragment))
                    }
                }

                override fun logClick(
                    typeName: AuthType,
                    logTag: String,
                    params: Map<String, Any>?
                ) {
                    // Only LOGIN events are logged, with parameters and page source when given,
                    // otherwise by tag alone.
                    if (typeName == AuthType.LOGIN) {
                        if (params != null) {
                            EventTrackApi.logEventWithParams(
                                logTag,
                                params,
                                EventTrackApi.getPageSource(this@DictMainLoginFragment)
                            )
                        } else {
                            EventTrackApi.logEvent(this@DictMainLoginFragment, logTag)
                        }
                    }
                }

                override fun onLoading(type: AuthType, loading: Boolean) {
                    if (type == AuthType.LOGIN) {
                        // While loading, the spinner shows and the login button ignores clicks so
                        // a second request cannot start.
                        viewBinding.ivProgress.isVisible = loading
                        viewBinding.rlLoginBtn.isClickable = !loading
                    }
                }

                override fun switchPhoneLogin(type: AuthType) {
                    // Falls back to the regular phone login screen when the auth flow asks to
                    // switch.
                    if (type == AuthType.LOGIN) {
                        baseCompatActivity?.let {
                            NavigationHelper.openLogin(it)
                        }
                    }
                }
            }
            PhoneAuthManager.addCallback(phoneAuthCallback)
        }
        viewBinding.tvLogin.text = getString(if (isGetOneClickLogin) StringResources.oneClickLogin else StringResources.phoneLogin)
        viewBinding.rlLoginBtn.setOnClickListener {
            if (isGetOneClickLogin) {
                EventTrackApi.logViewEvent(it, "login_oneClick_click")
                // One-click passes the agreement state to PhoneAuthManager instead of checking it
                // here.
                PhoneAuthManager.oneClickLogin(it.context,viewBinding.cbAgree.isChecked)
            } else {
                // The phone login path checks agreement here and asks for it first if unchecked.
                if (viewBinding.cbAgree.isChecked) {
                    EventTrackApi.logEvent(this@DictMainLoginFragment, "login_mobile")
                    baseCompatActivity?.let {
                        NavigationHelper.openLogin(it)
                    }
                } else {
                    showCheckAgreeDialog()
                }
            }
        }
    }

    private fun showCheckAgreeDialog(loginWay: ThirdAuthItem? = null) {
        val kitDialog =
            KitDialog(context)
        kitDialog.initDialog()
        kitDialog.setMessage(getString(StringResources.agreeTip))
        kitDialog.setPositiveButton(
            resources.getString(
                StringResources.agree
            )
        ) {
            // Ticking the box fires its listener, so agreement is saved and broadcast before the
            // login resumes.
            viewBinding.cbAgree.isChecked = true
            // Resumes the third-party login that was blocked, or the phone login when there was
            // none.
            loginWay?.let {
                clickThirdLogin(it)
            } ?: baseCompatActivity?.let {
                NavigationHelper.openLogin(it)
            }
        }
        kitDialog.showCancelButton()
        kitDialog.showDialog()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the tablet logo margin because orientation may have changed.
        changePadLogoMarginTop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DictMainLoginBinding.inflate(inflater, container, false)
        // initView must run before initListener so the checkbox's stored state is set without
        // triggering the listener.
        initView()
        initListener()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registrations from initView and initListener so the managers do not call into
        // a destroyed view.
        PhoneAuthManager.removeCallback(phoneAuthCallback)
        AccountManager.removeListener(this)
    }

    override fun onUserChange(event: Int, isChange: Boolean) {
        // Skipped once isActivityDestroyed reports true; only event 10, the agreement change, is
        // handled.
        if (!isActivityDestroyed() && event == 10) {
            viewBinding.cbAgree.isChecked = isChange
        }
    }

    fun showBackView() {
        viewBinding.ivBack.visibility = View.VISIBLE
        viewBinding.ivBack.setOnClickListener {
            // Going back pops this fragment manager's back stack instead of closing the activity.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun View.prepareFadeIn() {
        // Cancels any running ViewPropertyAnimator so a re-run starts from a known state.
        animate().cancel()
        alpha = 0f
        translationX = 0f
        visibility = View.INVISIBLE
    }

    private fun View.fadeIn(duration: Long = 300L, delay: Long = 0L) {
        isVisible = true
        // Animates only alpha; translation was reset to 0 by prepareFadeIn.
        animate()
            .alpha(1f)
            .setStartDelay(delay)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun View.prepareSlideFadeIn(toRight: Boolean, dpOffset: Int = 40) {
        animate().cancel()
        alpha = 0f
        // A positive offset starts the view to the right, e.g. 175dp, and slideFadeIn moves it
        // back to 0.
        translationX = if (toRight) DensityUtils.dpToPx(dpOffset).toFloat() else -DensityUtils.dpToPx(dpOffset).toFloat()

        visibility = View.INVISIBLE
    }

    fun View.slideFadeIn(toRight: Boolean, duration: Long = 300L, delay: Long = 0L, dpOffset: Int = 40) {

        // Same offset as prepareSlideFadeIn, recomputed so the animator starts exactly where the
        // view was placed.
        val offset = if (toRight) DensityUtils.dpToPx(dpOffset).toFloat() else -DensityUtils.dpToPx(dpOffset).toFloat()
        isVisible = true

        alpha = 0f
        // Scale is reset to 1 so only alpha and translation change.
        scaleX = 1f
        scaleY = 1f
        translationX = offset

        val fade = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        val slide = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, offset, 0f).apply {
            // A tension of 1.1 makes the view pass its resting spot slightly and settle back.
            interpolator = OvershootInterpolator(1.1f)
        }

        AnimatorSet().apply {
            // Fade and slide share one duration and delay, so they start and end together.
            playTogether(fade, slide)
            this.duration = duration
            this.startDelay = delay
            start()
        }
    }

    fun updateLoginAnim() {
        // Only the new login page uses the random A/B animated layout; otherwise the three core
        // views are just made visible.
        if (PhoneAuthManager.isNewLoginPage()) {
            randomPageAB()
        } else {
            viewBinding.llLogoDict.isVisible = true
            viewBinding.rlLoginBtn.isVisible= true
            viewBinding.llCheck.isVisible = true
        }
    }
}
