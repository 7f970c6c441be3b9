/*
 * Binds the pending thirdAuthItem to an existing account through phone and email tabs built on
 * AccountTabActivity. The phone tab is left out when the item says the flow came from phone login.
 * Titles and fragments are added in matching pairs so tab positions line up.
 */
package com.alvero.hcbase.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import account.CurrentUserManager
import com.obvitec.qa.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalveno.accountui.ui.fragment.EmailPasswordFragment
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment

@Route(path = "/HCAccount/BindExistAccount")
class BindExistAccountActivity : AccountTabActivity() {

    override fun addFragments(fragments: ArrayList<Fragment>) {
        super.addFragments(fragments)
        if (thirdAuthItem?.isFromPhoneLogin != true) {
            titles.add(getString(R.string.phone_tab_title))
            fragments.add((PhoneMessageFragment.newInstance()))
        }
        titles.add(getString(R.string.email_tab_title))
        fragments.add(EmailPasswordFragment.newInstance())
    }

    /**
     * Sets authType to 7 before the phone bind request. If thirdAuthItem is null, the request is
     * sent with null.
     */
    override fun onPhoneCodeSubmit(countryCode: String, phoneNumber: String, verifyCode: String) {
        thirdAuthItem?.authType = 7
        viewModel.bindExistAccountWithPhoneNumberVerifyCode(countryCode, phoneNumber, verifyCode, thirdAuthItem)
    }

    /**
     * The email path sets authType to -1 and copies the credentials onto the item. It submits only
     * when thirdAuthItem is non-null.
     */
    override fun onEmailPasswordSubmit(email: String, password: String) {
        thirdAuthItem?.authType = -1
        thirdAuthItem?.account = email
        thirdAuthItem?.password = password
        thirdAuthItem?.let { viewModel.loginWithEmailPassword(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy so the listener does not outlive the activity.
        CurrentUserManager.addAccountListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CurrentUserManager.removeAccountListener(this)
    }
}
