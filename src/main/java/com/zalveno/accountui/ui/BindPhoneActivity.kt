/*
 * Binds a phone number with a verify-code flow. It appends a code-entry page and its title to the
 * flow, relabels the action button, and on submit logs an event before asking the ViewModel to
 * bind the phone.
 */
package com.zalveno.accountui.ui

import androidx.fragment.app.Fragment
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment
import com.alvero.hcbase.eventtrack.EventTrackApi
import phone.PhoneVerifyActivity
import resource.StringResources

/**
 * @Desc：绑定手机号的页面
 */
class BindPhoneActivity : PhoneVerifyActivity() {

    /**
     * 是否出于绑定模式
     */
    @JvmField
    var isBindMode: Boolean = false

    /**
     * The parent's pages are added first and the code page goes after them. isBindMode is read at
     * this moment, so it has to be set before addFragments runs.
     */
    override fun addFragments(fragments: ArrayList<Fragment>) {
        super.addFragments(fragments)
        // 添加验证码页面
        fragments.add(PhoneMessageFragment.newInstance(isBindMode = isBindMode))

        getTitles().add(getString(StringResources.bind_phone_title))
        getBinding().actionButton.text = getString(StringResources.bind_confirm)
    }

    /**
     * The event is logged before the request is sent, so it is recorded even if binding later
     * fails.
     */
    override fun onVerifyCodeSubmit(countryCode: String, phoneNumber: String, verifyCode: String) {
        // 绑定手机
        EventTrackApi.logEvent("login_bind_complete", mapOf<String, Any>(Pair("phone", phoneNumber)))
        getViewModel().bindPhone(countryCode, phoneNumber, verifyCode)
    }
}
