/*
 * Runs a login screen where the user must tick an agreement checkbox before any third-party, mail
 * or phone login can start. initView builds clickable terms and privacy links and a one-row grid
 * of login types, and routes grid taps through clickThirdLogin. When the box is unticked,
 * showCheckAgreeDialog offers to tick it and then replays the same login choice. The binding is
 * inflated in onCreateView before initView runs, and loadTheme and showBackView also read it, so
 * neither may run before the view exists.
 */
package com.alvero.hcbase.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.ui.LoginActivity
import account.login.ThirdAuthUtils
import app.analytics.track.EventTracker
import app.binding2.ListItemBinding
import app.dialog2.DialogBuilder
import dialog.MoreLoginDialog
import app.helper.openPhoneNumber
import com.obvitec.qa.R

import app.recycler.ThirdAuthAdapter
import app.share.ShareLoginManager
import app.shell.AppConfig
import app.shell.ThemeManager
import app.shell.ThemeResources

@Route(path = "/HCAccount/ExperimentPhoneLoginFragment")
class ExperimentPhoneLoginFragment : BaseLoginPlatformFragment() {

    private lateinit var viewBinding: ListItemBinding

    private val multiTypeAdapter = MultiTypeAdapter()

    /**
     * Login starts only when the checkbox is ticked. An unticked box routes the item to the
     * agreement dialog, which ticks the box and calls back here, so the second pass gets through.
     */
    private fun clickThirdLogin(item: ThirdAuthItem) {
        if (viewBinding.checkBox.isChecked) {
            when (item.authType) {
                -1 -> {
                    (activity as LoginActivity).openLoginPage()
                }
                -999 -> {
                    // The "more" entry opens a dialog whose selection re-enters this method, so
                    // the chosen type goes through the same checks and logging.
                    MoreLoginDialog(requireContext()) {
                        clickThirdLogin(it)
                    }.show()
                }
                else -> {
                    // Throws if baseCompatActivity is null, because of the non-null assertion.
                    ShareLoginManager.INSTANCE.login(
                        baseCompatActivity!!,
                        item,
                        viewModel.authListener
                    )
                }
            }
            // Click events are logged after dispatch and only for the listed types, so -999 and
            // any other type log nothing.
            when (item.authType) {
                0 -> EventTracker.logClick("login_wechat")
                3 -> EventTracker.logClick("login_facebook")
                2 -> EventTracker.logClick("login_QQ")
                4 -> EventTracker.logClick("login_Weibo")
                8 -> EventTracker.logClick("login_huawei")
                -1 -> EventTracker.logClick("login_mail")
            }
        } else {
            showCheckAgreeDialog(item)
        }
    }

    /**
     * Each span opens its URL with an ACTION_VIEW intent.
     */
    private fun getSpannableClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default underline and uses linkColor so the links stand out by colour
                // alone.
                ds.isUnderlineText = false
                ds.color = requireContext().getColor(R.color.linkColor)
            }
        }
    }

    private fun initView() {
        // 设置内容
        val termsOfService = getString(R.string.userAgreement)
        val privacyPolicy = getString(R.string.privacyPolicy)
        val userAgreement = SpannableString(
            getString(
                R.string.agreementText,
                termsOfService,
                privacyPolicy
            )
        )
        // The formatted agreement text must contain both labels, since indexOf returns -1 for a
        // missing label and the span would start out of range.
        val start1 = userAgreement.indexOf(termsOfService)
        // Despite its name, end1 holds the terms-of-use URL, not an offset.
        val end1 = AppConfig.getInstance().termsOfUseUrl
        userAgreement.setSpan(
            getSpannableClickableSpan(end1),
            start1,
            start1 + termsOfService.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val start2 = userAgreement.indexOf(privacyPolicy)
        val end2 = AppConfig.getInstance().privacyUrl
        userAgreement.setSpan(
            getSpannableClickableSpan(end2),
            start2,
            start2 + privacyPolicy.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewBinding.titleView.run {
            text = userAgreement
            // Without LinkMovementMethod the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // 设置第三方登录
        run {
            val list = ThirdAuthUtils.getAuthTypes()
            // With more than three types, for example five, the list becomes the first two plus
            // -999, giving three cells. A list of exactly three is kept whole.
            if (list.size > 3) {
                // 只显示前两项，再加一个“更多”入口
                val result = list.subList(0, 2).toMutableList()
                result.add(-999)
                result
            } else {
                list
            }
        }.also {
            viewBinding.recyclerView.apply {
                // The span count equals the item count, so every entry sits in a single row.
                layoutManager = GridLayoutManager(context, it.size)
                adapter = multiTypeAdapter
            }

            // Items are boxed integers, so the adapter registers the boxed Integer class; the
            // primitive class from Int::class.java would not match them.
            multiTypeAdapter.register(
                Int::class.javaObjectType,
                ThirdAuthAdapter(true) {
                    clickThirdLogin(it)
                }
            )
            multiTypeAdapter.items = it
            multiTypeAdapter.notifyDataSetChanged()
        }

        //稍后登录
        viewBinding.subtitleView.setOnClickListener {
            // The "later" action logs an event and closes the whole host activity instead of
            // popping this fragment.
            EventTracker.logClick("loginlater_click")
            activity?.finish()
        }
        // 手机号登录
        viewBinding.timeView.setOnClickListener {
            // Phone login uses the same agreement gate; the dialog is shown with no item, so
            // agreeing opens phone-number login.
            if (viewBinding.checkBox.isChecked.not()) {
                showCheckAgreeDialog()
                return@setOnClickListener
            }
            baseCompatActivity?.openPhoneNumber()
        }
    }

    private fun showCheckAgreeDialog(item: ThirdAuthItem? = null) {
        // The agree action sits on the negative button and ticks the box before retrying the
        // pending choice.
        val dialog = DialogBuilder(context)
        dialog.run {
            build()
            setTitleText(getString(R.string.agreeDialogTitle))
            setNegativeButton(resources.getString(R.string.agree)) {
                viewBinding.checkBox.isChecked = true
                if (item != null) {
                    clickThirdLogin(item)
                } else {
                    baseCompatActivity?.openPhoneNumber()
                }
            }
            setDefaultPositiveButton()
            show()
        }
    }

    override fun loadTheme() {
        super.loadTheme()

        // Sets the root view's background from the current theme, then recolours the texts and
        // swaps the trailing icon of the "later" action for the dark or light variant.
        view?.background = ThemeManager.getThemeDrawable()

        viewBinding.titleView.apply {
            setTextColor(ThemeResources.getHintColor(requireContext()))
        }
        viewBinding.subtitleView.run {
            setTextColor(ThemeResources.getTintColor(requireContext()))
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(),
                    if (ThemeManager.isDarkTheme) R.drawable.loginLaterIconDark else R.drawable.loginLaterIcon
                ),
                null
            )
        }
        viewBinding.leadingIcon.run {
            setImageDrawable(ThemeResources.getBackgroundDrawable(requireContext()))
            setBackgroundResource(ThemeResources.getStyleId())
        }
        viewBinding.countView.run {
            setTextColor(ThemeResources.getTintColor(requireContext()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initView, since the lateinit property throws if it
        // is read earlier.
        viewBinding = ListItemBinding.inflate(inflater, container, false)
        initView()
        EventTracker.logClick("login_view")
        return viewBinding.root
    }

    /**
     * Shows the leading icon as a back button that pops the activity's fragment back stack. It
     * must be called only after onCreateView has inflated the binding.
     */
    fun showBackView() {
        viewBinding.apply {
            leadingIcon.visibility = View.VISIBLE
            leadingIcon.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

}
