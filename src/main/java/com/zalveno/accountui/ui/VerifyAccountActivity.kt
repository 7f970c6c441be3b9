/*
 * Runs an account verification screen that offers phone code, phone password or email tabs based
 * on the signed-in user's profile, and hands each submitted credential to VerifyAccountViewModel
 * together with bizType. addFragments decides which pages exist, or asks for direct verification
 * when none apply. onCreate picks the starting page and observes the view model's loading,
 * message, tip and route streams. Either route stream launches the next screen and finishes this
 * one.
 */
package com.zalveno.accountui.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalveno.accountui.ui.fragment.EmailMessageFragment
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment
import com.zalveno.accountui.ui.fragment.PhonePasswordFragment
import com.zalveno.base.account.AccountManager
import com.alvero.hcbase.eventtrack.EventTrackApi
import accountbase.BaseAccountActivity
import viewmodel.VerifyAccountViewModel
import strings.StringResources
import router.RouterUtils
import dialog.MessageDialogs
import binding.VerifyAccountBinding
import launcher.ActivityLauncher

class VerifyAccountActivity : BaseAccountActivity() {

    @JvmField
    var bizType = "change_password"

    private val viewModel: VerifyAccountViewModel by viewModels()

    // Page shown first: moves to the phone password page when one is added.
    private var passwordPageIndex = 0

    override fun setupViews(viewBinding: VerifyAccountBinding) {
        super.setupViews(viewBinding)
        viewBinding.titleView.text = getString(StringResources.verifyAccountTitle)
        viewBinding.hintView.text = getString(StringResources.verifyAccountHint)
    }

    /**
     * Titles and fragments are appended in pairs in the same order, so tab i always labels page i.
     * Reordering the blocks would also break passwordPageIndex.
     */
    override fun addFragments(fragments: ArrayList<Fragment>) {
        super.addFragments(fragments)
        if (AccountManager.isLogin()) {
            val phoneBind = AccountManager.currentUser().hasPhone()
            val phoneNumber = AccountManager.currentUser().phoneNumber()
            val countryCode = AccountManager.currentUser().countryCode()
            val emailAddress = AccountManager.currentUser().email()
            val needPasswordVerify = AccountManager.currentUser().needPasswordVerify()

            if (phoneBind) {
                tabTitles().add(getString(StringResources.verifyByPhoneCode))
                fragments.add(PhoneMessageFragment.newInstance(phoneNumber, countryCode, false))
            }

            if (phoneBind && needPasswordVerify && bizType != "change_password") {
                // This works only because the phone code page is always added first when phoneBind
                // is true. For example, with a phone, an email, needPasswordVerify and bizType
                // "login", the pages are phone code 0, phone password 1 and email 2, so the index
                // becomes 1.
                passwordPageIndex++
                tabTitles().add(getString(StringResources.verifyByPhonePassword))
                fragments.add(PhonePasswordFragment.newInstance(phoneNumber, countryCode, false))
            }

            if (emailAddress.isNotEmpty() && needPasswordVerify) {
                tabTitles().add(getString(StringResources.verifyByEmail))
                fragments.add(EmailMessageFragment.newInstance(emailAddress, false))
            }

            // Keeps every built page alive instead of recreating it when the user switches tabs.
            requireBinding().viewPager.offscreenPageLimit = fragments.size

            // Neither phone nor email can be used to verify.
            if (!phoneBind && (emailAddress.isEmpty() || !needPasswordVerify)) {
                // The condition matches exactly the cases where no page was added above, so the
                // view model verifies with bizType alone.
                viewModel.verifyDirectly(bizType)
            }

        } else {
            // When signed out, only a phone code page is shown, for the number passed in the
            // intent extras. Missing extras become empty strings.
            tabTitles().add(getString(StringResources.verifyByPhoneCode))
            val mobilePhone = intent?.getStringExtra("com.alvero.hcbase.MOBILE_PHONE") ?: ""
            val countryCode = intent?.getStringExtra("com.alvero.hcbase.COUNTRY_CODE") ?: ""
            fragments.add(PhoneMessageFragment.newInstance(mobilePhone, countryCode, false))
        }
    }

    override fun onEmailCodeSubmit(email: String, verifyCode: String) {
        super.onEmailCodeSubmit(email, verifyCode)
        viewModel.verifyByEmailCode(email, verifyCode, bizType)
    }

    override fun onPhonePasswordSubmit(countryCode: String, phoneNumber: String, password: String) {
        super.onPhonePasswordSubmit(countryCode, phoneNumber, password)

        viewModel.verifyByPhonePassword(countryCode, phoneNumber, password, bizType, EventTrackApi.pageSource(this))
    }

    override fun onPhoneCodeSubmit(countryCode: String, phoneNumber: String, verifyCode: String) {
        super.onPhoneCodeSubmit(countryCode, phoneNumber, verifyCode)
        if (AccountManager.isLogin()) {
            viewModel.verifyByPhoneCode(countryCode,phoneNumber, verifyCode, bizType)
        } else {
            // Signed-out submissions ignore bizType and always send "change_password" with
            // "forgetPassword", matching the reset-only page built in addFragments.
            viewModel.verifyPhoneCodeForReset(countryCode,phoneNumber, verifyCode, "change_password", "forgetPassword")
        }
    }

    override fun onEmailPasswordSubmit(email: String, password: String) {
        super.onEmailPasswordSubmit(email, password)
        viewModel.verifyByEmailPassword(email, password, bizType)
    }

    override fun getCustomPageName(): String = "safe_certification"

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Selects the phone password page when addFragments added one, otherwise the first page.
        requireBinding().viewPager.currentItem = passwordPageIndex

        viewModel.loading().observe(this) { showLoading ->
            if (showLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.message().observe(this) { error ->
            MessageDialogs.show(this, error)
        }

        // Finishing after navigating removes this screen from the back stack, so Back does not
        // return to verification.
        viewModel.routeUrl().observe(this) { router ->
            val routerObj = RouterUtils.build(router)
            ActivityLauncher.navigate(routerObj, this)
            finish()
        }

        viewModel.tipMessage().observe(this) { toastMessage ->
            showToast(true, toastMessage, 4)
        }

        // Navigates only when content() is non-null but finishes in both cases. Inside apply, this
        // is the content, hence the qualified activity reference.
        viewModel.routeResult().observe(this) { router ->
            router.content()?.apply {
                ActivityLauncher.navigate(this, this@VerifyAccountActivity)
            }
            finish()
        }
    }

}
