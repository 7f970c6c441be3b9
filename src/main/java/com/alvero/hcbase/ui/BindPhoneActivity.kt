/*
 * Phone-only variant of AccountTabActivity: it adds one phone verification tab, relabels
 * secondText as the bind button, and sends the submitted country code, number and code to
 * bindPhoneNumberVerifyCode.
 */
package com.alvero.hcbase.ui

import androidx.fragment.app.Fragment
import com.obvitec.qa.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalveno.accountui.ui.fragment.PhoneMessageFragment

@Route(path = "/HCAccount/BindPhone")
class BindPhoneActivity : AccountTabActivity() {

    override fun addFragments(fragments: ArrayList<Fragment>) {
        super.addFragments(fragments)
        // The fragment and its title are added together so the tab position matches its label.
        fragments.add((PhoneMessageFragment.newInstance()))
        titles.add(getString(R.string.phone_tab_title))
        binding.secondText.text = getString(R.string.bind_phone_button)
    }

    override fun onPhoneCodeSubmit(countryCode: String, phoneNumber: String, verifyCode: String) {
        viewModel.bindPhoneNumberVerifyCode(countryCode, phoneNumber, verifyCode)
    }
}
