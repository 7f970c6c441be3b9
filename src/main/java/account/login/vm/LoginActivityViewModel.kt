/*
 * Runs the login screen's account flows: phone binding, phone and email login, third-party login,
 * and requests for email or SMS verification codes. Each public method launches a coroutine in
 * viewModelScope, calls the shared LoginRepository, and reports back only through the LiveData
 * fields. When a login succeeds, the session is handed to ParseUser.becomeInBackground or Parse
 * third-party login, and then CurrentUserManager state is updated. All results go out with
 * postValue, so they can be written from background threads and Parse callbacks.
 */
package account.login.vm

import account.AuthResult
import account.CurrentUserManager
import account.login.LoginRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.track.EventTracker
import app.event.LiveEvent
import main.CoreApplication
import com.obvitec.qa.R
import app.ui.EmailValidator
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.entities.ThirdAuthItem
import com.parse.GetCallback
import com.parse.LogInCallback
import com.parse.ParseException
import com.parse.ParseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.HCResult

/**
 * 登录页面的 viewModel
 */
class LoginActivityViewModel : ViewModel() {

    /**
     * Every network call in this view model goes through this one repository instance.
     */
    private val accountApi = LoginRepository()
    /**
     * Holds user-facing error text, set by handleException or by direct getString lookups.
     */
    val messageMutable = MutableLiveData<String>()
    /**
     * Wrapped in LiveEvent so each post can be consumed once; it is posted only after a successful
     * third-party login of type 9.
     */
    val secondaryResultLiveData = MutableLiveData<LiveEvent<Unit>>()
    val savedVerySuccessLiveData = MutableLiveData<Boolean>()
    /**
     * Carries a route string; the only value posted here is the set-password route.
     */
    val thirdAuthItemLiveData = MutableLiveData<String>()
    /**
     * Set true before a repository call and false after it in bindPhoneNumber and
     * loginWithPhoneNumberPassword; loginWithThirdAuthInfo only ever sets it false.
     */
    val refreshingMutable = MutableLiveData<Boolean>()

    /**
     * First is a numeric status, second is always false in this class: 0 for an empty email, 8 for
     * a non-ASCII email, 9 for another invalid email, 5 for Parse error code 101 and 6 for any
     * other Parse error.
     */
    val verifyResultLiveData = MutableLiveData<Pair<Int, Boolean>>()

    val loginSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * Exceptions from this view model reach the UI through messageMutable.
     */
    private fun handleException(throwable: Throwable, defaultMessage: Int) {
        // The Throwable extension resolves the message, falling back to defaultMessage, and passes
        // it to the lambda.
        throwable.handleException({
            messageMutable.postValue(it)
        }, defaultMessage)
    }

    /**
     * 作用：绑定手机号，成功后刷新当前用户
     */
    fun bindPhoneNumber(openId: String, nickname: String, avatarUrl: String) {
        viewModelScope.launch {
            val authResult = AuthorizeResult(openId, nickname, 7, avatarUrl = avatarUrl)
            refreshingMutable.postValue(true)
            val userInfo = accountApi.getLoginTokenWithThirdPartyAuth(authResult)
            // Cleared before branching, so the spinner stops whether the call succeeded or not.
            refreshingMutable.postValue(false)
            // Only code 200 counts as success; any other code goes to showLoginErrorMessage
            // together with the request's expiresIn.
            if (userInfo.code == 200) { //成功
                // The callback ignores both the user and the error, so the change notice and the
                // success flag are posted even if the refresh fails.
                CurrentUserManager.refreshUser(GetCallback<ParseUser> { _, _ ->
                    CurrentUserManager.notifyUserChange(2, true)
                    savedVerySuccessLiveData.postValue(true)
                })
            } else {
                showLoginErrorMessage(code = userInfo.code, defaultErrorMessage = R.string.platform_login_fail, expiresIn = authResult.expiresIn)
            }
        }
    }

    /**
     * 作用：手机号密码登录并注册
     */
    fun loginWithPhoneNumberPassword(phoneNumber: String, verifyCode: String, countryCountry: String) {
        viewModelScope.launch {
            refreshingMutable.postValue(true)
            val loginResult = accountApi.loginWithPhoneNumberPassword(phoneNumber, verifyCode, countryCountry)
            refreshingMutable.postValue(false)

            when (loginResult) {
                is HCResult.Success -> {
                    // Reads the nested "result" map and then its isNewSignup flag; a missing flag
                    // counts as false.
                    val errorResult = loginResult.response.result as HashMap<*, *>?
                    val errorResponse = errorResult?.get("result") as HashMap<*, *>
                    val isNewSignUp = errorResponse["isNewSignup"] as Boolean?

                    if (isNewSignUp ?: false) {
                        // The signUp event is logged only for newly created accounts, with login
                        // type code -2.
                        EventTracker.logEvent2("signUp", getLoginTypeCode(-2))
                    }
                    // 用返回的 sessionToken 切换当前用户
                    ParseUser.becomeInBackground(loginResult.cacheResult, LogInCallback { user, _ ->
                        if (user != null) {
                            // Remembers the account's objectId together with the country code used
                            // to log in.
                            CurrentUserManager.userPreference.saveLoginAccount(user.objectId, countryCountry)
                            CurrentUserManager.setDataVersion(-2)
                            loginSuccessLiveData.postValue(true)
                        } else {
                            messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.login_failed))
                        }
                    })
                }
                else -> {
                    // Any result that is not Success is treated as HCResult.Error, and its code
                    // picks the message.
                    showLoginErrorMessage(code = (loginResult as HCResult.Error<*, *>).code, defaultErrorMessage = R.string.login_failed)
                }
            }
        }
    }

    /**
     * 作用：使用第三方授权信息登录
     */
    fun loginWithThirdAuthInfo(mUserThirdAuthInfo: AuthResult, item: ThirdAuthItem?) {
        // Runs on IO because waitForCompletion below blocks the thread until the Parse task ends.
        viewModelScope.launch(Dispatchers.IO) {
            var parseUser: ParseUser? = null
            var exception: ParseException? = null
            //根据第三方id、sessionKey认证登录
            val parseTask = ParseUser.logInWithInBackground(mUserThirdAuthInfo.authName, HashMap<String, String>().apply {

                // Auth data is keyed "id" and "sessionKey" under the provider name in authName.
                this["id"] = mUserThirdAuthInfo.id
                this["sessionKey"] = mUserThirdAuthInfo.sessionKey
            })
            try {
                // Only ParseException is caught and kept; any other exception ends the coroutine.
                parseTask.waitForCompletion()

                parseUser = parseTask.result
            } catch (e: ParseException) {
                e.printStackTrace()
                exception = e
            }
            // type 为 7 且当前账号未设置密码时，登录后跳转设置密码
            val registerHere = mUserThirdAuthInfo.type == 7 && !CurrentUserManager.mojiUser.hasPassword()
            withContext(Dispatchers.Main) {
                refreshingMutable.postValue(false)

                if (parseUser != null) {
                    val user = parseUser!!
                    CurrentUserManager.setDataVersion(mUserThirdAuthInfo.type)

                    if (mUserThirdAuthInfo.type == 7) {

                        // Unbinding runs only for type 7 when the item has both userThirdAuthInfo
                        // and authorizeResult; it uses the auth info's sign.
                        if (item != null) {
                            item.userThirdAuthInfo?.let {

                                item.authorizeResult?.run {
                                    accountApi.unbindThirdPartyAccount(this, it.sign)
                                }

                            }
                        }
                    }

                    // Type 9 stores the lock flag from the auth info, fires the one-shot event and
                    // logs a click; every other type clears the lock.
                    if (mUserThirdAuthInfo.type == 9) {
                        CurrentUserManager.userPreference.setLocked(user.objectId, mUserThirdAuthInfo.isLocked)
                        secondaryResultLiveData.postValue(LiveEvent(Unit))
                        EventTracker.logClick("login_dict")
                    } else {
                        CurrentUserManager.userPreference.setLocked(user.objectId, false)
                    }

                    // 统计注册事件
                    if (mUserThirdAuthInfo.isLocked) {
                        // The item's authType takes precedence; without an item, the auth info's
                        // type is used.
                        EventTracker.logEvent2("signUp", getLoginTypeCode(item?.authType
                                ?: mUserThirdAuthInfo.type))
                    }

                    loginSuccessLiveData.postValue(true)

                    // Posted after loginSuccessLiveData, so type 7 users without a password get
                    // the set-password route after the success signal.
                    if (mUserThirdAuthInfo.type == 7 && registerHere) {
                        thirdAuthItemLiveData.postValue("/HCAccount/SetupPassword")
                    }
                    return@withContext
                } else if (exception != null) {
                    handleException(exception!!, R.string.login_failed)
                    return@withContext
                } else if (parseTask.error != null) {
                    handleException(parseTask.error, R.string.login_failed)
                }
            }
        }
    }

    /**
     * 作用：获取邮箱验证码
     */
    @JvmOverloads
    fun requestEmailVerifyCode(emailAddress: String?, extraParameters: HashMap<String, Any>? = null) {
        viewModelScope.launch {
            // A null or empty address posts status 0 and makes no request.
            if (emailAddress.isNullOrEmpty() || emailAddress.isEmpty()) {
                verifyResultLiveData.postValue(Pair(0, false))
            } else if (EmailValidator.isEmail(emailAddress)) {
                val result = accountApi.callRemoteApi(emailAddress, extraParameters)
                // A successful send posts nothing; a failure is passed on with false, marking it
                // as the email path.
                if (!result.isSuccess) {
                    handleVerifyCodeError(result.responseCode, false)
                }
            } else {
                // A non-ASCII address posts 8; any other invalid format posts 9.
                if (EmailValidator.containsNonAscii(emailAddress)) {
                    verifyResultLiveData.postValue(Pair(8, false))
                } else {
                    verifyResultLiveData.postValue(Pair(9, false))
                }
            }
        }
    }

    /**
     * 作用：获取手机验证码
     */
    @JvmOverloads
    fun requestVerifyCode(mobilePhone: String, countryCode: String, extra: HashMap<String, Any>? = null, isSignUpMethod: Boolean = false) {
        viewModelScope.launch {
            // An empty number only shows a prompt and sends no request.
            if (mobilePhone.isEmpty()) {
                //请输入手机号!
                messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.enter_phone_number))
            } else {

                val result = accountApi.callRemoteApiWithExtra(mobilePhone, countryCode, extra)

                // A failure is passed on with true, marking the phone path, plus the sign-up flag.
                if (!result.isSuccess) {
                    //发送失败
                    handleVerifyCodeError(result.responseCode, true, isSignUpMethod)
                }
            }
        }
    }

    /**
     * 作用：邮箱登录
     */
    fun verifyAndDoActionByEmail(mobilePhone: String, verifyCode: String, action: String) {
        viewModelScope.launch {
            // The mobilePhone argument is sent to loginWithEmail as the email address.
            when (val loginResult = accountApi.loginWithEmail(mobilePhone, verifyCode)) {
                is HCResult.Success -> {

                    ParseUser.becomeInBackground(loginResult.cacheResult, LogInCallback { user, e ->
                        if (user != null) {
                            savedVerySuccessLiveData.postValue(true)
                            // The action runs only after the session switch succeeds, following
                            // the success flag.
                            doActionAfterVerify(action)
                        } else if (e != null) {
                            // Parse error code 101 maps to status 5 and any other error to 6; if
                            // both user and error are null, nothing is posted.
                            if (e.code == 101) {
                                verifyResultLiveData.postValue(Pair(5, false))
                            } else {
                                verifyResultLiveData.postValue(Pair(6, false))
                            }
                        }
                    })
                }
                else -> {
                    // A non-Success result is treated as HCResult.Error, with email_verify_failed
                    // as the fallback message.
                    showLoginErrorMessage(code = (loginResult as HCResult.Error<*, *>).code, defaultErrorMessage = R.string.email_verify_failed)
                }
            }
        }
    }

}
