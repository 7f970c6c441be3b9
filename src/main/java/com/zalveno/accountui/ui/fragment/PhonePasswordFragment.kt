/*
 * Phone-number-and-password login form built from the arguments set by newInstance. onCreateView
 * inflates the binding and runs initView, which fills the phone field, settles the country code,
 * and wires the picker and the visibility helper. Both inputs start unfocusable and become
 * focusable again 200 ms after onActivityCreated. Tapping the country code opens a picker with
 * request code 1001, and onActivityResult writes the chosen code to both the label and the
 * inherited countryCode. Callers read the entered values, trimmed, through password and
 * phoneNumber.
 */
package com.zalveno.accountui.ui.fragment

import app.binding2.FragmentPhonePasswordBinding
import app.helper.openSelectCountry
import app.shell.ThemeResources
import app.shell.ThemeManager
import theme.LoginThemeProvider as LoginThemeColors
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.alvero.hcbase.ui.fragment.PhoneLoginBaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.InputFieldController as PasswordVisibilityHelper

class PhonePasswordFragment : PhoneLoginBaseFragment() {
    private lateinit var viewBinding: FragmentPhonePasswordBinding
    /**
     * Created in initView just before initInputView, which binds it to the phone and password
     * fields and their icons.
     */
    private var viewShowHideHelper: PasswordVisibilityHelper? = null

    companion object {
        /**
         * Empty strings are the defaults, and initView turns an empty country code into "86".
         * Passing enableAccountView false locks the phone field and both country-code controls.
         */
        fun newInstance(
            mobilePhone: String = "",
            countryCode: String = "",
            enableAccountView: Boolean = true
        ): PhonePasswordFragment {
            val fragment = PhonePasswordFragment()
            val bundle = Bundle()
            bundle.putString("com.alvero.hcbase.MOBILE_PHONE", mobilePhone)
            bundle.putString("com.alvero.hcbase.COUNTRY_CODE", countryCode)
            bundle.putBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW", enableAccountView)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Text and underline colors of the two inputs come from the login_theme entry, while the
     * country-code label and divider use ColorManager keys. It touches viewBinding, so it must
     * only run after onCreateView.
     */
    override fun loadTheme() {
        super.loadTheme()
        view?.background = ThemeManager.getThemeDrawable()
        val loginThemeColors = ThemeManager.getTheme("login_theme", LoginThemeColors::class.java)
        viewBinding.editPhone.setTextColor(loginThemeColors.primaryColor)
        viewBinding.editPassword.setTextColor(loginThemeColors.primaryColor)
        viewBinding.phoneLine.setBackgroundColor(loginThemeColors.secondaryColor)
        viewBinding.passwordLine.setBackgroundColor(loginThemeColors.secondaryColor)
        viewBinding.textCountryCode.setTextColor(ThemeResources.getTintColor(requireContext()))
        viewBinding.countryCodeLine.setBackgroundColor(ThemeResources.getHintColor(requireContext()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Make the inputs focusable again after a short delay
        viewBinding.editPhone.postDelayed({
            viewBinding.editPhone.isFocusable = true
            viewBinding.editPhone.isFocusableInTouchMode = true
            viewBinding.editPassword.isFocusable = true
            viewBinding.editPassword.isFocusableInTouchMode = true
        }, 200)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the picker opened in initListener with code 1001 are handled. A
        // cancelled pick leaves the label and countryCode unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val newCountryCode = data?.getStringExtra("com.alvero.hcbase.COUNTRY_CODE")
            // countryCode changes only when the extra is present.
            newCountryCode?.let { countryCode = it }
            viewBinding.textCountryCode.text = "+$countryCode"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPhonePasswordBinding.inflate(inflater, container, false)
        initView()
        return viewBinding.root
    }

    private fun initInputView() {
        viewBinding.editPhone.setSelection(0)
        viewShowHideHelper?.setup(
            viewBinding.editPhone,
            viewBinding.phoneIcon,
            viewBinding.editPassword,
            viewBinding.passwordIcon,
            null, null, null
        )
    }

    private fun initListener() {
        // The selector and the label open the same picker. If baseCompatActivity is null, the tap
        // does nothing.
        viewBinding.countryCodeSelector.setOnClickListener { baseCompatActivity?.openSelectCountry(1001) }
        viewBinding.textCountryCode.setOnClickListener { baseCompatActivity?.openSelectCountry(1001) }
    }

    private fun initView() {
        // Turned back on by the delayed task posted in onActivityCreated.
        viewBinding.editPhone.isFocusable = false
        viewBinding.editPassword.isFocusable = false
        viewBinding.editPhone.setText(arguments?.getString("com.alvero.hcbase.MOBILE_PHONE"))
        // A missing argument and an empty one both fall back to "86", so newInstance() with its
        // defaults shows "+86".
        countryCode = arguments?.getString("com.alvero.hcbase.COUNTRY_CODE").orEmpty().ifEmpty { "86" }
        // getBoolean returns false for an absent key, so the elvis default of true applies only
        // when arguments itself is null.
        val enableAccountView = arguments?.getBoolean("com.alvero.hcbase.ENABLE_ACCOUNT_VIEW") ?: true
        viewBinding.textCountryCode.text = "+$countryCode"
        viewBinding.textCountryCode.isEnabled = enableAccountView
        viewBinding.countryCodeSelector.isEnabled = enableAccountView
        viewBinding.editPhone.isEnabled = enableAccountView
        viewShowHideHelper = PasswordVisibilityHelper()
        initListener()
        initInputView()
    }

    /**
     * Unlike phoneNumber, this has no initialization guard, so it must only be read after
     * onCreateView. Spaces at either end of the password are dropped.
     */
    val password: String
        get() = viewBinding.editPassword.text.toString().trim()

    override fun getPhoneNumber(): String {
            // Lets the number be read before onCreateView, returning an empty string in that case.
            if (!this::viewBinding.isInitialized) {
                return ""
            }
            return viewBinding.editPhone.text.toString().trim()
        }
}
