/*
 * Opens the account, login, phone-verification and settings screens through ARouter paths and
 * shows the resulting fragments in the activity's default container. Getter functions try a custom
 * route first and fall back to a default route. Open functions pass their parameters as route
 * extras and hand the fragment to addFragment or replaceFragment. Some entry points only delegate,
 * such as openThirdAuthLogin to openPhoneNumber and openBindPhone to openPhoneVerification.
 */
package app.helper

import android.util.Log
import androidx.fragment.app.Fragment
import app.main.GlobalFlags
import app.supported.SupportedApp
import app.ui.ActivityTransitionUtils
import app.ui.FeatureFlags
import com.alvero.hcbase.ui.AccountStateActivity
import com.alvero.hcbase.ui.BaseActivity
import com.alvero.hcbase.ui.fragment.BaseCompatFragment
import com.alvero.hcbase.ui.fragment.ExperimentPhoneLoginFragment
import com.alibaba.android.arouter.launcher.ARouter
// region 账号中心
/**
 * 账号中心
 */
fun BaseActivity.getAccountCenterFragment(): Fragment {
    // navigation() yields null when no fragment is registered at the custom path, so the standard
    // path is used instead. That second result is cast to a non-null Fragment, so it must exist.
    return ARouter.getInstance().build("/AccountCenterCustom/AccountCenterFragment").navigation() as Fragment?
        ?: ARouter.getInstance().build("/AccountCenter/AccountCenterFragment").navigation() as Fragment
}
// endregion


// region 编辑框
/**
 * 编辑框
 */
fun BaseActivity.getEditTextFragment(): Fragment {
    // Uses the same custom-then-default lookup as the account center.
    return ARouter.getInstance().build("/EditTextCustom/EditTextFragment").navigation() as Fragment?
        ?: ARouter.getInstance().build("/EditText/EditTextFragment").navigation() as Fragment
}
// endregion


// region 登录
/**
 * 打开登录页
 */
fun BaseActivity.openLogin() {
    // When matchesPackage(null) holds, phone login is shown instead of subset login.
    if (SupportedApp.companion.matchesPackage(null)) {
        openPhoneLogin()
    } else {
        val subsetFragment = ARouter.getInstance().build("/LoginCustom/SubsetLoginFragment").navigation()
        // A registered custom subset login receives the activity's intent extras as its arguments.
        // If the route yields null, the default subset login opens instead.
        subsetFragment?.let {
            (it as BaseCompatFragment).arguments = intent.extras
            addFragment(it as Fragment)
        } ?: openSubsetLogin()
    }
}

/**
 * 邮箱登录
 */
@JvmOverloads
fun BaseActivity.openEmailLogin(isLastLogin: Boolean = false) {
    // The is_last_login flag is sent as a route extra, so it reaches the fragment as an argument.
    addFragment(ARouter.getInstance().build("/HCAccount/EmailLoginFragment")
            .withBoolean("is_last_login",isLastLogin)
            .navigation() as Fragment)
}

/**
 * 重置密码
 * @param username  登陆账号
 * @param password  登陆密码
 */
fun BaseActivity.openResetPassword(username: String?, password:String?) {
    // Always sets is_register to true alongside the given credentials, which may be null.
    addFragment(ARouter.getInstance().build("/HCAccount/ResetPasswordFragment")
            .withString("com.alvero.hcbase.USERNAME", username)
            .withString("com.alvero.hcbase.PASSWORD", password)
            .withBoolean("is_register", true)
            .navigation() as Fragment)
}

/**
 * 设置
 */
fun BaseActivity.getSettingsFragment(): Fragment {
    return ARouter.getInstance().build("/SettingsCustom/SettingsFragment").navigation() as Fragment?
        ?: ARouter.getInstance().build("/Settings/SettingsFragment").navigation() as Fragment
}

/**
 * 打开手机登录界面
 */
private fun BaseActivity.openPhoneLogin() {
    // The feature flag chooses between the standard phone login screen and the experimental one.
    if (!FeatureFlags.INSTANCE.isFeatureAvailable()) {
        addFragment(ARouter.getInstance().build("/HCAccount/PhoneLoginFragment").navigation() as Fragment)
    } else {
        addFragment(ARouter.getInstance().build("/HCAccount/ExperimentPhoneLoginFragment").navigation() as ExperimentPhoneLoginFragment)
    }
}

/**
 * 新手机密码验证码
 * @param number 手机号
 * @param code 手机区号
 */
fun BaseActivity.openExperimentPhonePswAndVer(number: String,code: String) {
    addFragment(ARouter.getInstance().build("/HCAccount/ExperimentPhonePswAndVerFragment")
            .withString("com.alvero.hcbase.COUNTRY_CODE", code)
            .withString("com.alvero.hcbase.MOBILE_PHONE", number)
            .navigation() as Fragment)
}

/**
 * 密码验证码登录
 * @param phone 手机号
 * @param countryCode 手机区号
 * @param loginMode 登录模式
 * @param isLastLogin 是否为上一次登录
 */
@JvmOverloads
fun BaseActivity.openPhonePasswordAndSms(phone: String, countryCode: String, loginMode: Int = 7, isLastLogin: Boolean = false) {
    // loginMode defaults to 7 and isLastLogin to false. Both are sent along with the phone number
    // and country code.
    addFragment(ARouter.getInstance().build("/Login/PhonePasswordAndSMSFragment")
            .withString("com.alvero.hcbase.MOBILE_PHONE", phone)
            .withString("com.alvero.hcbase.COUNTRY_CODE", countryCode)
            .withInt("login_mode", loginMode)
            .withBoolean("is_last_login", isLastLogin)
            .navigation() as Fragment)
}

/**
 * 手机验证码
 * @param from 验证目的
 */
fun BaseActivity.openPhoneVerify(from: String) {
    addFragment(ARouter.getInstance().build("/HCAccount/PhoneVerifyFragment")
            .withString("from", from)
            .navigation() as Fragment)
}


/**
 * 登陆后设置密码
 * @param fromLogin     true为登陆后设置密码，否则为设置密码
 */
fun BaseActivity.openSetupPassword(fromLogin : Boolean) {
    // Replaces instead of adding and skips the back stack, so Back does not return to the previous
    // fragment.
    replaceFragment(ARouter.getInstance().build("/HCAccount/SetupPasswordFragment").withBoolean("FROM_LOGIN", fromLogin).navigation() as Fragment)
}

/**
 * 启动登录Fragment
 */
private fun BaseActivity.openSubsetLogin() {
    addFragment(ARouter.getInstance().build("/Login/SubsetLoginFragment").navigation() as Fragment)
}

/**
 * 打开账号绑定界面
 */
fun BaseActivity.openThirdLoginPhoneBinding() {
    addFragment(ARouter.getInstance().build("/HCAccount/ThirdLoginPhoneBindingFragment").navigation() as Fragment)
}

/**
 * 第三方登录
 */
fun BaseActivity.openThirdPartyLogin() {
    addFragment(ARouter.getInstance().build("/Login/ThirdPartyLoginFragment").navigation() as Fragment)
}

/**
 * 把待绑定的第三方登录绑到已有账号（手机验证码或邮箱密码）
 */
fun AccountStateActivity.openThirdAuthBind() {
    // Starts the bind screen as its own route from this activity, with the pending third-party
    // user info. That extra is null when the LiveData holds no value.
    ARouter.getInstance().build("/HCAccount/BindExistAccount")
            .withParcelable("auth_user_info", viewModel.thirdAuthItemLiveData.value?.peekContent())
            .navigation(this)
}

/**
 * 第三方登录后用手机号登录（isBind 为 true 时绑定该第三方账号）
 */
fun BaseActivity.openThirdAuthLogin(isBind: Boolean) {
    openPhoneNumber(isBind)
}
// endregion


// region 电话号码验证
/**
 * 打开输入手机号界面
 */
@JvmOverloads
fun BaseActivity.openPhoneNumber(isBind: Boolean = false) {
    // is_bind defaults to false. The Java overloads from @JvmOverloads allow calling without it.
    addFragment(ARouter.getInstance().build("/HCAccount/PhoneNumberFragment").withBoolean("is_bind", isBind)
            .navigation() as Fragment)
}


/**
 * 电话号码验证
 * @param number        电话号码
 * @param code          区域区号
 * @param isBind        是否绑定页面
 */
@JvmOverloads
fun BaseActivity.openPhoneVerification(number: String,code: String, isBind: Boolean = false) {
    addFragment(ARouter.getInstance().build("/HCAccount/PhoneVerificationFragment")
            .withString("com.alvero.hcbase.COUNTRY_CODE", code)
            .withString("com.alvero.hcbase.MOBILE_PHONE", number)
            .withBoolean("is_bind", isBind)
            .navigation() as Fragment)
}

/**
 * 选择国家/地区区号，结果以 requestCode 返回
 */
fun BaseActivity.openSelectCountry(requestCode: Int) {
    // Started for a result: the chosen code comes back to this activity under requestCode. The
    // transition uses the animations from ActivityTransitionUtils.
    ARouter.getInstance().build("/HCAccount/SelectCountry")
            .withTransition(ActivityTransitionUtils.enterAnim, ActivityTransitionUtils.exitAnim)
            .navigation(this, requestCode)
}

/**
 * 绑定手机号：输入验证码
 */
fun BaseActivity.openBindPhone(number: String, code: String, isBind: Boolean) {
    openPhoneVerification(number, code, isBind)
}

/**
 * 新增Fragment
 */
fun BaseActivity.addFragment(fragment: Fragment, tag: String? = null) {
    // When GlobalFlags.debugEnabled is set, the fragment's class and every argument key/value pair
    // are logged under the navtrace tag.
    if (GlobalFlags.debugEnabled) {
        Log.d("navtrace", "addFragment: ${fragment::class.java.name}")
        fragment.arguments?.keySet()?.forEach {
            Log.d("navtrace", "key: $it  value: ${fragment.arguments?.get(it)}")
        }
    }
    // Adds on top of the container's current fragment and records the change on the back stack, so
    // Back removes only this fragment. commit() applies the change asynchronously.
    supportFragmentManager.beginTransaction()
        .add(defaultContainerId, fragment, tag)
        .addToBackStack(null)
        .commit()
}

/**
 * 替换Fragment
 */
fun BaseActivity.replaceFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
            .replace(defaultContainerId, fragment)
            .commit()
}
// endregion
