/*
 * Drives a phone-number login screen that moves between three states: a first number check,
 * password login and SMS-code login. The login button starts the first check through the on-device
 * phone auth SDK when available, or otherwise through a registration query. The view model's
 * registration answer then switches the screen to password or code login. `currentState` and
 * `countryCode` are shared by the button-enable logic, the login calls and the observers.
 * `onCreateView` must run view setup, listeners and observers in that order, and `onDestroyView`
 * detaches every callback registered there.
 */
package com.zalveno.accountui.ui.fragment

import adapter.ItemTypeAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import binders.ThirdAuthItemBinder
import binding.PhoneVerifyBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalveno.accountui.ui.LoginActivity
import com.zalveno.base.account.AccountManager
import com.zalveno.base.account.AccountStore
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.eventtrack.EventTrackApi
import com.alvero.hcbase.widget.dialog.ConfirmDialog
import com.alvero.hcbase.widget.dialog.KitDialog
import common.MessageDialogs
import common.ThemeColorKeys
import countrycode.CountryCodeNavigator
import drawable.LoadingDrawable
import helper.CountdownHandler
import helper.ErrorDialogHelper
import helper.PasswordVisibilityHelper
import keyboard.KeyboardUtils
import phoneauth.PhoneAuthCallback
import phoneauth.PhoneAuthManager
import phoneauth.PhoneAuthType
import res.AccountColors
import res.AccountDrawables
import router.RouterUtils
import strings.StringResources
import theme.ColorManager
import theme.ThemeManager
import theme.ThemeSettings
import thirdauth.ThirdAuthTypes
import thirdlogin.ThirdLoginManager
import util.ColorHelper
import util.PhoneCaptchaHelper
import util.isValid

/**
 * @Description: 用于登录验证流程的手机号验证Fragment，可完成登录验证流程。
 */
class PhoneNumberVerifyFragment : BaseLoginPlatformFragment(), AccountManager.UserChangeListener {

    private val binding by lazy { PhoneVerifyBinding.inflate(layoutInflater) }
    /**
     * Countdown driver for the get-code button; it is created in initView and stays null before
     * that, so the safe calls skip it.
     */
    private var handler: CountdownHandler? = null
    /**
     * Bound only to the phone field and its clear icon in initView.
     */
    private var viewShowHideHelper: PasswordVisibilityHelper? = null
    private var visiblePassword = false
    /**
     * Becomes true once the view model demands a captcha; showTCaptchaDialog passes its negation
     * to PhoneCaptchaHelper.
     */
    private var hasShowTCaptchaDialog = false
    /**
     * Only switchLoginType writes this field; the switch button, the login button, the
     * registration observer and button enabling all branch on it.
     */
    private var currentState = PHONE_VERIFY  // 0(初次验证手机号状态), 1(密码登录状态), 2(验证码登录状态)
    /**
     * Digits without a plus sign; it falls back to "86" when the inherited lookup is empty and is
     * later replaced by the fragment arguments or the country picker result.
     */
    private var countryCode = getCountryCode().ifEmpty { "86" }

    private val phoneUtil by lazy { PhoneNumberUtil.getInstance() }
    /**
     * Held in a field so the same instance can be removed in onDestroyView.
     */
    private var phoneAuthCallback: PhoneAuthCallback? = null

    /**
     * Every third-party login is gated on the agreement checkbox; if it is unchecked, the dialog
     * checks the box and calls back here with the same item. The -999 item opens a picker whose
     * choice re-enters this method, and -1 hands off to the hosting LoginActivity.
     */
    private fun clickThirdLogin(item: ThirdAuthItem) {
        if (binding.cbAgree.isChecked) {
            when (item.authType) {
                -999 -> {
                    ConfirmDialog(requireContext()) { confirmedThirdLoginItem ->
                        clickThirdLogin(confirmedThirdLoginItem)
                    }.show()
                }

                -1 -> {
                    (activity as LoginActivity).showLogin()
                }

                else -> {
                    ThirdLoginManager.login(baseCompatActivity!!, item, viewModel.thirdLoginCallback())
                }
            }

            // Analytics are logged after the action, one event per provider type; types without a
            // branch, such as -999, log nothing.
            when (item.authType) {
                0 -> {
                    EventTrackApi.logEvent(this, "login_wechat_v2")
                }

                2 -> {
                    EventTrackApi.logEvent(this, "login_QQ_v2")
                }

                8 -> {
                    EventTrackApi.logEvent(this, "login_huawei_v2")
                }

                3 -> {
                    EventTrackApi.logEvent(this, "login_facebook_v2")
                }

                4 -> {
                    EventTrackApi.logEvent(this, "login_weibo_v2")
                }

                -1 -> {
                    EventTrackApi.logEvent(this, "login_mail_v2")
                }
            }
        } else {
            showCheckAgreeDialog(item)
        }
    }

    /**
     * Strips spaces so validation and requests see bare digits, e.g. "138 0013 8000" becomes
     * "13800138000".
     */
    private fun getMobileNumber(): String {
        return binding.etPhoneNumber.text.toString().replace(" ", "")
    }

    /**
     * Builds a span that opens the given URL with ACTION_VIEW, drawn in the link color with no
     * underline.
     */
    private fun getSpannableClickableSpan(s: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = requireContext().getColor(AccountColors.link)
            }
        }
    }

    private fun initListener() {
        // The fragment is removed as a listener in onDestroyView.
        AccountManager.addUserChangeListener(this)

        binding.ivCountryCode.setOnClickListener {
            EventTrackApi.logEvent(this, "login_countryCode")
            baseCompatActivity?.let {
                // The result comes back in onActivityResult under
                // REQUEST_CODE_PHONE_NUMBER_VERIFY.
                CountryCodeNavigator.launch(it, REQUEST_CODE_PHONE_NUMBER_VERIFY)
            }
        }

        binding.tvCountryCode.setOnClickListener {
            binding.ivCountryCode.performClick()
        }

        binding.tvSwitchLogin.setOnClickListener {
            // The switch cycles verify→password, password→code and code→password, so it never
            // leads back to PHONE_VERIFY.
            when (currentState) {
                PHONE_VERIFY -> {
                    switchLoginType(PASSWORD_LOGIN)
                    EventTrackApi.logViewEvent(it, "login_passwordLogin_v2")
                }

                PASSWORD_LOGIN -> {
                    switchLoginType(CODE_LOGIN)
                    EventTrackApi.logViewEvent(it, "login_codeLogin_v2")
                }

                CODE_LOGIN -> {
                    switchLoginType(PASSWORD_LOGIN)
                    EventTrackApi.logViewEvent(it, "login_passwordLogin_v2")
                }
            }
        }

        binding.tvForgetPassword.setOnClickListener {
            EventTrackApi.logViewEvent(it, "login_forget_password_click")
            val mobileNumber = getMobileNumber()
            // With an empty number the user goes straight to account verification without a
            // prefilled number.
            if (mobileNumber.isEmpty()) {
                RouterUtils.build("/HCAccount/VerifyAccount")
                    .withString("from", "change_phone")
                    .navigation(it.context, REQUEST_CODE_VERIFY_ACCOUNT)
                return@setOnClickListener
            }

            // A valid number starts a registration query; because this link shows only in
            // PASSWORD_LOGIN, the registerState observer treats that answer as a forgot-password
            // request.
            if (isValidNumber(mobileNumber)) {
                isPhoneRegistered()
            } else {
                MessageDialogs.showMessage(it.context, StringResources.invalidPhoneNumber)
            }
        }

        binding.tvGetCode.setOnClickListener {
            EventTrackApi.logViewEvent(it, "login_bind_getMobileCode_v2")
            val phoneNumber = getMobileNumber()
            if (isValidNumber(phoneNumber)) {
                // The countdown starts before the captcha dialog; the code itself is sent from the
                // captcha callback in showTCaptchaDialog.
                handler?.sendEmptyMessage(0)
                showTCaptchaDialog()
            } else {
                MessageDialogs.showMessage(context, StringResources.invalidPhoneNumber)
            }
        }

        binding.passwordVisibleView.setOnClickListener {
            visiblePassword = !visiblePassword
            updatePasswordVisible(visiblePassword)
            val editText = binding.etPassword
            if (editText.text.isNotEmpty()) {
                // Moves the cursor back to the end after the transformation method is swapped.
                editText.setSelection(editText.text.length)
            }
        }

        binding.passwordClearView.setOnClickListener {
            binding.etPassword.text.clear()
        }

        // Saves the choice and broadcasts it under feature 10. onUserChange receives the same
        // code, and setting an unchanged checked state does not fire this listener again.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            AccountManager.notifyUserChange(10, isChecked)
            AccountStore.setPrivacyAgreed(isChecked)
        }

        binding.rlLogin.setOnClickListener {
            // After agreeing, the dialog performs this click again, so the user does not need to
            // tap twice.
            if (!binding.cbAgree.isChecked) {
                showCheckAgreeDialog()

                return@setOnClickListener
            }

            EventTrackApi.logEvent(this, "login_mobile")

            val mobileNumber = getMobileNumber()
            // 再次校验国家代码和手机号是否匹配
            if (!isValidNumber(mobileNumber)) {
                MessageDialogs.showMessage(context, StringResources.invalidPhoneNumber)

                return@setOnClickListener
            }

            // PHONE_VERIFY only routes the number onward; the two login states call the view model
            // directly.
            when (currentState) {
                PHONE_VERIFY -> {
                    // 本机认证SDK可用时走本机号校验，否则检查手机号是否已注册
                    if (PhoneAuthManager.isAvailable()) {
                        // The outcome arrives in phoneAuthCallback.getTokenSuccess with type
                        // VERIFY.
                        PhoneAuthManager.verify()
                    } else {
                        isPhoneRegistered()
                    }
                }

                PASSWORD_LOGIN -> {
                    val pwd = binding.etPassword.text.length
                    // Only lengths from 6 to 18 inclusive are sent; a 5-character password gets
                    // the error dialog instead of a request.
                    if (pwd in 6..18) {
                        viewModel.loginWithPassword(
                            countryCode, mobileNumber, binding.etPassword.text.toString(),
                            EventTrackApi.getTrackParams(this), true, true
                        )
                    } else {
                        ErrorDialogHelper.showError(baseCompatActivity, 15, false)
                    }
                }

                CODE_LOGIN -> {
                    viewModel.loginWithVerifyCode(
                        countryCode,
                        mobileNumber,
                        binding.etCode.text.toString().trim(),
                        EventTrackApi.getTrackParams(this),
                        true,
                        true
                    )
                }
            }
        }

        // 初次验证账号流程，本机号登录回调
        phoneAuthCallback = object : PhoneAuthCallback {
            // This callback has no work to do for the privacy link click.
            override fun clickPrivacy(url: String) {
            }

            override fun getTokenSuccess(
                type: PhoneAuthType,
                isVerifyPhone: Boolean,
                mobilePhone: String?
            ) {
                // 本机认证SDK校验合法的手机号，去登录
                if (type === PhoneAuthType.VERIFY) {
                    // On a match, the SDK-reported number and the typed number are both sent so
                    // the view model can log in with the local number.
                    if (isVerifyPhone) {
                        viewModel.loginWithLocalNumber(
                            mobilePhone,
                            getMobileNumber(),
                            countryCode,
                            EventTrackApi.getTrackParams(this@PhoneNumberVerifyFragment)
                        )
                    } else {
                        // 本机号校验失败，检查手机号是否已注册
                        EventTrackApi.logEventWithParams(
                            "login_localnumberMatch_status",
                            mapOf("result" to "fail"),
                            EventTrackApi.getTrackParams(this@PhoneNumberVerifyFragment)
                        )
                        // A failed local match falls back to the registration check, which then
                        // picks password or code login.
                        isPhoneRegistered()
                    }
                }
            }

            override fun checkBoxPrivacy(isChecked: Boolean) {
            }

            // Only VERIFY-type loading changes the login button spinner.
            override fun onLoading(type: PhoneAuthType, loading: Boolean) {
                if (type === PhoneAuthType.VERIFY) {
                    showBtnLoading(loading)
                }
            }

            override fun switchPhoneLogin(type: PhoneAuthType) {}

            override fun logClick(
                type: PhoneAuthType,
                eventId: String,
                attr: Map<String, Any>?
            ) {
                // SDK click events are forwarded with their attributes when present and as a plain
                // event otherwise.
                if (type === PhoneAuthType.VERIFY) {
                    attr?.let {
                        EventTrackApi.logEventWithParams(
                            eventId,
                            it,
                            EventTrackApi.getTrackParams(this@PhoneNumberVerifyFragment)
                        )
                    } ?: run {
                        EventTrackApi.logEvent(this@PhoneNumberVerifyFragment, eventId)
                    }
                }
            }
        }
        // Registered after initView has already called PhoneAuthManager.prepare.
        PhoneAuthManager.addCallback(phoneAuthCallback)
    }

    private fun initObserver() {
        // Each observer handles an event only through getContentIfNotHandled, so an event it has
        // already handled is not acted on again.
        viewModel.captchaRequired().observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                // Set before showing so the helper receives false on this and later captcha
                // prompts.
                hasShowTCaptchaDialog = true
                showTCaptchaDialog()
            }
        }

        // 验证是否为登录态的本机号
        viewModel.localNumberMatched().observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                EventTrackApi.logEventWithParams(
                    "login_localnumberMatch_status",
                    mapOf("result" to if (it) "success" else "fail"),
                    EventTrackApi.getTrackParams(this)
                )
                // A failed match falls back to the registration check; a match takes no action
                // here.
                if (!it) {
                    isPhoneRegistered()
                }
            }
        }

        // 验证账号是否注册
        viewModel.registerState().observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                // In PASSWORD_LOGIN the answer serves forgot-password; in any other state it picks
                // the login mode. For example, a registered account with a password goes to
                // password login, while an unregistered one or one without a password goes to code
                // login.
                if (currentState == PASSWORD_LOGIN) {
                    // 忘记密码：已注册的账号跳转到验证账号页面
                    if (it.result == true) {
                        RouterUtils.build("/HCAccount/VerifyAccount")
                            .withString("from", "change_phone")
                            .withString("com.alvero.hcbase.MOBILE_PHONE", getMobileNumber())
                            .withString("com.alvero.hcbase.COUNTRY_CODE", countryCode)
                            .navigation(requireContext(), REQUEST_CODE_VERIFY_ACCOUNT)
                    } else {
                        showToast(StringResources.accountNotRegistered)
                    }
                } else {
                    if (it.result == true && it.hasPassword == true) {
                        switchLoginType(PASSWORD_LOGIN)
                    } else {
                        switchLoginType(CODE_LOGIN)
                    }
                }
            }
        }

        viewModel.loading().observe(viewLifecycleOwner) {
            // Shows the button spinner while the view model is busy.
            it.getContentIfNotHandled()?.let { showBtnLoading(it) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // Prepared here so that isAvailable and verify in the login listener have an initialized
        // SDK.
        PhoneAuthManager.prepare()

        // A country code argument replaces the default only when it is non-empty.
        arguments?.getString("com.alvero.hcbase.COUNTRY_CODE")?.run {
            if (isNotEmpty()) {
                countryCode = this
            }
        }

        // Shown with a leading plus, e.g. "+86".
        binding.tvCountryCode.text = "+$countryCode"

        viewShowHideHelper = PasswordVisibilityHelper().apply {
            bind(binding.etPhoneNumber, binding.ivClearPhone, null, null, null, null)
        }
        binding.etPhoneNumber.run {
            setTypeface(typeface, Typeface.BOLD)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Text handling is delegated to the base class, which receives this watcher
                    // and the field.
                    onPhoneNumberTextChanged(s, this, binding.etPhoneNumber)
                }

                override fun afterTextChanged(s: Editable) {
                    // Runs on every edit so the button follows the number rules in
                    // updateLoginBtnEnable.
                    updateLoginBtnEnable()
                }
            })

            setOnClickListener { EventTrackApi.logViewEvent(it, "login_inputMobile_v2") }
        }

        val mobilePhone = arguments?.getString("com.alvero.hcbase.MOBILE_PHONE")
        // A number passed in is prefilled; otherwise the field takes focus and the keyboard opens.
        if (!mobilePhone.isNullOrEmpty()) {
            binding.etPhoneNumber.setText(mobilePhone)
        } else {
            binding.etPhoneNumber.run {
                requestFocus()
                KeyboardUtils.showKeyboard(this, true)
            }
        }

        val strService = getString(StringResources.termsOfService)
        val strPrivacy = getString(StringResources.privacyPolicy)
        val fullStr = getString(StringResources.agreementText, strService, strPrivacy)
        // The two link phrases are found by indexOf in the formatted text, so each span covers the
        // first occurrence of its phrase.
        val spannableString = SpannableString(fullStr)

        // 设置 "服务协议" 作为超链接
        val startIndex = spannableString.indexOf(strService)
        spannableString.setSpan(
            getSpannableClickableSpan(ThemeSettings.getInstance().termsOfUseUrl),
            startIndex,
            startIndex + strService.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 设置 "隐私政策" 作为超链接
        val startIndexPrivacy = spannableString.indexOf(strPrivacy)
        spannableString.setSpan(
            getSpannableClickableSpan(ThemeSettings.getInstance().privacyUrl),
            startIndexPrivacy,
            startIndexPrivacy + strPrivacy.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.tvAgreement.run {
            text = spannableString
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Restores the stored agreement choice; this fires the checkbox listener only if the value
        // differs from the current state.
        binding.cbAgree.isChecked = AccountStore.isPrivacyAgreed()
        // Applies only the top system-bar inset as top padding and returns the insets so child
        // views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }

        // Sets the initial UI state; the PHONE_VERIFY branch neither clears fields nor updates the
        // button, which happens at the end of initView.
        switchLoginType(PHONE_VERIFY)
        binding.etPassword.run {
            setTypeface(typeface, Typeface.BOLD)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Typing shows the eye and clear icons whenever there is text, while the focus
                // listener below hides both when the field loses focus.
                override fun afterTextChanged(s: Editable) {
                    binding.passwordVisibleView.visibility = if ((s.isNotEmpty())) View.VISIBLE else View.GONE
                    binding.passwordClearView.visibility = if ((s.isEmpty())) View.GONE else View.VISIBLE
                    updateLoginBtnEnable()
                }
            })

            // 密码输入框焦点改变时，更新眼睛图标和清除图标的可见性
            setOnFocusChangeListener { _, hasFocus ->
                val shouldShowEye = hasFocus && binding.etPassword.text.isNotEmpty()
                binding.passwordVisibleView.visibility = if (shouldShowEye) View.VISIBLE else View.GONE
                binding.passwordClearView.visibility = if (shouldShowEye) View.VISIBLE else View.GONE
            }

            setOnClickListener { EventTrackApi.logViewEvent(it, "login_inputPassword_v2") }
        }

        // Bound to tvGetCode, which the countdown drives while its enabled state gates automatic
        // code requests in switchLoginType.
        handler = CountdownHandler(binding.tvGetCode)
        binding.etCode.run {
            setTypeface(typeface, Typeface.BOLD)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateLoginBtnEnable()
                    // The button state is refreshed first, so a complete 6-digit code submits
                    // through the normal login click path.
                    if ((s?.length ?: 0) == PHONE_CODE_LENGTH) {
                        // 验证码长度达6位时，触发登录按钮操作
                        binding.rlLogin.performClick()
                    }
                }
            })

            setOnClickListener { EventTrackApi.logViewEvent(it, "login_inputCode_v2") }
        }

        // The spinner animates continuously; showBtnLoading only toggles its visibility.
        binding.ivProgress.setImageDrawable(LoadingDrawable().apply { start() })

        // Syncs the password icon and transformation with the initial hidden state, then computes
        // the first button state.
        updatePasswordVisible(visiblePassword)
        updateLoginBtnEnable()
        // 超过3种第三方登录时，只显示前2种和“更多”
        val thirdLoginAuthItemList = ThirdAuthTypes.getAuthTypes().let {
            // For example, 5 types become [first, second, -999], while 3 types are shown as they
            // are.
            if (it.size > 3) {
                it.subList(0, 2).toMutableList().apply {
                    add(-999)
                }
            } else {
                it
            }
        }
        binding.rvThirdLogin.run {
            // The span count equals the item count, so all entries fit in one row.
            layoutManager = GridLayoutManager(context, thirdLoginAuthItemList.size)
            val itemAdapter = ItemTypeAdapter()
            // Items are plain Ints, so the binder is registered for the boxed Integer class.
            itemAdapter.register(Int::class.javaObjectType, ThirdAuthItemBinder(true) {
                clickThirdLogin(it)
            })
            adapter = itemAdapter
            itemAdapter.setItems(thirdLoginAuthItemList)
            itemAdapter.notifyDataSetChanged()
        }
    }

    private fun isChinaCountry(): Boolean {
        // Compared numerically, so "86" and "086" both match and a non-numeric code never does.
        return countryCode.toIntOrNull() == 86
    }

    /**
     * Sends the request only; the answer arrives through the registerState observer.
     */
    private fun isPhoneRegistered() {
        viewModel.checkPhoneRegistered(
            countryCode,
            getMobileNumber()
        )
    }

    private fun isValidNumber(numberStr: String): Boolean {
        // An unparsable country code reaches the validator as null.
        return phoneUtil.isValid(numberStr, countryCode.toIntOrNull())
    }

    /**
     * Shows the spinner and blocks taps; a later updateLoginBtnEnable call sets isClickable again
     * from the input state.
     */
    private fun showBtnLoading(isLoading: Boolean) = binding.run {
        ivProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        rlLogin.isClickable = !isLoading
    }

    /**
     * With no item, agreeing replays the login button click; with an item, it resumes that
     * third-party login.
     */
    private fun showCheckAgreeDialog(item: ThirdAuthItem? = null) {
        KitDialog(context).run {
            build()
            setMessage(getString(StringResources.agreeTermsTip))
            setPositiveButton(resources.getString(StringResources.agree)) {
                // 同意后勾选协议，继续之前的登录操作
                binding.cbAgree.isChecked = true
                if (null == item) {
                    binding.rlLogin.performClick()
                } else {
                    clickThirdLogin(item)
                }
            }
            setNegativeButton()
            show()
        }
    }

    private fun showTCaptchaDialog() {
        baseCompatActivity?.let {
            // The ticket from a solved captcha is sent with the code request, and focus then moves
            // to the code field.
            PhoneCaptchaHelper.show(it, !hasShowTCaptchaDialog, true) { ticket ->
                val mobile = getMobileNumber()
                viewModel.sendVerifyCode(
                    mobile,
                    countryCode,
                    ticket,
                    true,
                    eventTrackAttributes = EventTrackApi.getTrackParams(this),
                    fromLogin = true
                )
                binding.etCode.requestFocus()
            }
        }
    }

    private fun switchLoginType(state: Int) {
        // Assigned first because updateLoginBtnEnable and the click handlers read it.
        currentState = state

        when (state) {
            PHONE_VERIFY -> {
                binding.run {
                    rlPhoneCode.visibility = View.GONE
                    rlPassword.visibility = View.GONE
                    tvTitle.text = getString(StringResources.phoneLoginTitle)
                    tvTips.visibility = View.VISIBLE
                    tvForgetPassword.visibility = View.GONE
                    tvLogin.text = getString(StringResources.nextStep)
                    tvSwitchLogin.text = getString(StringResources.passwordLogin)
                }
            }

            PASSWORD_LOGIN -> {
                binding.run {
                    rlPhoneCode.visibility = View.GONE
                    rlPassword.visibility = View.VISIBLE
                    tvTitle.text = getString(StringResources.passwordLogin)
                    tvTips.visibility = View.GONE
                    tvForgetPassword.visibility = View.VISIBLE
                    tvLogin.text = getString(StringResources.login)
                    tvSwitchLogin.text = getString(StringResources.codeLogin)

                    // Entering password mode clears any old password, and focus moves there only
                    // when the number is already valid.
                    etPassword.text.clear()
                    updateLoginBtnEnable()
                    if (isValidNumber(getMobileNumber())) {
                        etPassword.requestFocus()
                    }
                }
            }

            CODE_LOGIN -> {
                binding.run {
                    rlPhoneCode.visibility = View.VISIBLE
                    rlPassword.visibility = View.GONE
                    tvTitle.text = getString(StringResources.phoneLoginTitle)
                    tvTips.visibility = View.VISIBLE
                    tvForgetPassword.visibility = View.GONE
                    tvLogin.text = getString(StringResources.login)
                    tvSwitchLogin.text = getString(StringResources.passwordLogin)

                    // Entering code mode clears the old code and, with a valid number, requests a
                    // new code unless a countdown has disabled the button.
                    etCode.text.clear()
                    updateLoginBtnEnable()
                    if (isValidNumber(getMobileNumber())) {
                        if (tvGetCode.isEnabled) {
                            tvGetCode.performClick()
                        }

                        etCode.requestFocus()
                    }
                }
            }

        }
    }

    /**
     * A China code needs exactly 11 digits after space removal; any other code needs only a
     * non-empty number. For example, "138 0013 8000" under 86 enables PHONE_VERIFY, and CODE_LOGIN
     * also needs exactly 6 code characters.
     */
    private fun updateLoginBtnEnable() {
        (if (isChinaCountry()) {
            getMobileNumber().length == PHONE_NUMBER_LENGTH
        } else {
            getMobileNumber().isNotEmpty()
        }).let { isMobileValid ->
            when (currentState) {
                PHONE_VERIFY -> {
                    isMobileValid
                }

                PASSWORD_LOGIN -> {
                    isMobileValid && binding.etPassword.text.isNotEmpty()
                }

                CODE_LOGIN -> {
                    isMobileValid && binding.etCode.text.length == PHONE_CODE_LENGTH
                }

                else -> false
            }
        }.let { isEnable ->
            binding.rlLogin.isEnabled = isEnable
            // Clickability follows enabled here, which overrides what showBtnLoading last set.
            binding.rlLogin.isClickable = isEnable

            binding.rlLogin.setBackgroundResource(
                if (isEnable) {
                    AccountDrawables.bgLoginEnabled
                } else {
                    AccountDrawables.run {
                        if (ThemeManager.isNightMode()) bgLoginDisabledNight else bgLoginDisabled
                    }
                }
            )
            // The label color follows the enabled state, using the background color on the enabled
            // button.
            binding.tvLogin.setTextColor(if (isEnable) {
                requireContext().getColor(ThemeColorKeys.colorBackground)
            } else {
                ColorManager.getSecondaryTextColor(requireContext())
            })
        }
    }

    /**
     * HideReturnsTransformationMethod shows the password as plain text;
     * PasswordTransformationMethod masks it.
     */
    private fun updatePasswordVisible(visible: Boolean) {
        if (visible) {
            binding.passwordVisibleView.setImageResource(AccountDrawables.icPasswordVisible)
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.passwordVisibleView.setImageResource(AccountDrawables.icPasswordInvisible)
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    override fun getCustomPageName(): String {
        // Page name reported for this screen.
        return "login_mobilephone"
    }

    /**
     * Reapplies every themed color and night-mode icon to the views after the base theme loads.
     */
    override fun loadTheme() {
        super.loadTheme()

        binding.run {
            root.setBackgroundColor(ColorManager.getColor(ThemeColorKeys.colorBackground))
            tvTitle.setTextColor(ColorManager.getPrimaryTextColor(requireContext()))
            tvTips.setTextColor(ColorManager.getSecondaryTextColor(requireContext()))

            tvCountryCode.setTextColor(ColorManager.getPrimaryTextColor(requireContext()))
            ivCountryCode.setImageResource(
                if (ThemeManager.isNightMode()) AccountDrawables.icArrowDownNight else AccountDrawables.icArrowDown
            )
            etPhoneNumber.setTextColor(ColorManager.getPrimaryTextColor(requireContext()))
            etPhoneNumber.setHintTextColor(ColorManager.getSecondaryTextColor(requireContext()))
            dividerCountryCode.setBackgroundColor(ColorManager.getSecondaryTextColor(requireContext()))
            dividerPhone.setBackgroundColor(ColorManager.getDividerColor(requireContext()))

            etCode.setTextColor(ColorManager.getPrimaryTextColor(requireContext()))
            etCode.setHintTextColor(ColorManager.getSecondaryTextColor(requireContext()))
            tvGetCode.setTextColor(ColorHelper.getColor(ThemeColorKeys.colorCodeButtonText))
            tvGetCode.setBackgroundResource(AccountDrawables.bgGetCode)
            dividerCode.setBackgroundColor(ColorManager.getDividerColor(requireContext()))

            etPassword.setTextColor(ColorManager.getPrimaryTextColor(requireContext()))
            etPassword.setHintTextColor(ColorManager.getSecondaryTextColor(requireContext()))
            dividerPassword.setBackgroundColor(ColorManager.getDividerColor(requireContext()))

            tvForgetPassword.setTextColor(
                ColorHelper.getColor(
                    if (ThemeManager.isNightMode())
                        ThemeColorKeys.colorLinkNight
                    else
                        ThemeColorKeys.colorLink
                )
            )
            tvSwitchLogin.setTextColor(
                ColorHelper.getColor(
                    if (ThemeManager.isNightMode())
                        ThemeColorKeys.colorLinkNight
                    else
                        ThemeColorKeys.colorLink
                )
            )
            tvAgreement.setTextColor(ColorManager.getSecondaryTextColor(requireContext()))
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_PHONE_NUMBER_VERIFY -> {
                if (resultCode == Activity.RESULT_OK) {
                    countryCode = data?.getStringExtra("com.alvero.hcbase.COUNTRY_CODE") ?: ""
                    if (data?.getStringExtra("com.alvero.hcbase.COUNTRY_NAME") != null && countryCode.isNotBlank()) {
                        binding.tvCountryCode.text = "+$countryCode"
                    }
                    updateLoginBtnEnable()
                }
            }

            REQUEST_CODE_VERIFY_ACCOUNT -> {
                binding.etPassword.text.clear()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views must exist before listeners attach, and observers come last so their events find a
        // configured screen.
        initView()
        initListener()
        initObserver()

        return binding.root
    }

    override fun onUserChange(accountFeature: Int, isChange: Boolean) {
        // Ignores broadcasts once the activity is destroyed.
        if (isActivityDestroyed()) return
        // Feature 10 is the same code the checkbox listener broadcasts, which keeps several
        // screens' checkboxes in step.
        if (accountFeature == 10) {
            binding.cbAgree.isChecked = isChange
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending countdown messages so none run after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        PhoneAuthManager.removeCallback(phoneAuthCallback) // 移除回调
        AccountManager.removeUserChangeListener(this)
    }

    companion object {
        /**
         * Request codes tell the two activity results apart in onActivityResult.
         */
        private const val REQUEST_CODE_PHONE_NUMBER_VERIFY = 1001
        private const val REQUEST_CODE_VERIFY_ACCOUNT = 1002
        /**
         * The digit count required when the country code is 86.
         */
        private const val PHONE_NUMBER_LENGTH = 11
        /**
         * Used both to enable the button and to auto-submit the code.
         */
        private const val PHONE_CODE_LENGTH = 6

        /**
         * Values held in currentState.
         */
        private const val PHONE_VERIFY = 0
        private const val PASSWORD_LOGIN = 1
        private const val CODE_LOGIN = 2
    }
}
