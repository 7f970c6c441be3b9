package account.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.alvero.hcbase.entities.ThirdAuthItem
import com.alvero.hcbase.repository.HCResult
import com.parse.ParseException
import com.parse.ParseUser
import account.CurrentUserManager
import account.UserInfo2
import account.login.LoginRepository
import account.login.ThirdAuthUtils
import app.cloud.ErrorMessages
import app.config.NetworkMonitor
import main.CoreApplication
import com.obvitec.qa.R
import app.parse.logInAwait
import app.analytics.track.EventTracker
import app.event.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each flow turns loading on around its repository call, then reports through one of the LiveData
 * channels below. Errors go through showLoginErrorMessage.
 */
class LoginViewModel : BaseViewModel() {

    private val repository = LoginRepository

    /**
     * Unlike the other channels, this one is not a LiveEvent, so a new observer receives the last
     * value again.
     */
    private val loginSuccessMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val thirdAuthItemMutable = MutableLiveData<LiveEvent<ThirdAuthItem?>>()
    private val verifyResultMutable = MutableLiveData<Pair<Int, Boolean>>()
    private val authSuccessMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val authSuccessWithBindMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val authFailureMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val phoneRegisteredMutable = MutableLiveData<LiveEvent<Boolean>>()

    private var secondaryResultMutable = MutableLiveData<LiveEvent<Unit>>()

    /**
     * Cancel and failure post nothing, so observers get no event for them.
     */
    private val shareAndLoginListener = object : ShareAndLoginHandle.AuthListener {

        override fun onAuthorized(authorizeResult: AuthorizeResult) {
            loginWithThirdAuthInfoExceptPhone(authorizeResult)
        }

        override fun onCancel() {

        }

        override fun onFail() {

        }
    }

    val authListener
        get() = shareAndLoginListener

    val authSuccessWithBindLiveData: LiveData<LiveEvent<Boolean>>
        get() = authSuccessWithBindMutable

    val authFailureLiveData: LiveData<LiveEvent<Boolean>>
        get() = authFailureMutable

    val secondaryResultLiveData: LiveData<LiveEvent<Unit>>
        get() = secondaryResultMutable

    val loginSuccess: LiveData<Boolean>
        get() = loginSuccessMutable

    val authSuccessLiveData: LiveData<LiveEvent<Boolean>>
        get() = authSuccessMutable

    val verifyResultLiveData: LiveData<Pair<Int, Boolean>>
        get() = verifyResultMutable

    val thirdAuthItemLiveData: LiveData<LiveEvent<ThirdAuthItem?>>
        get() = thirdAuthItemMutable

    val phoneRegisteredLiveData: LiveData<LiveEvent<Boolean>>
        get() = phoneRegisteredMutable

    /**
     * Maps a data version to a tracking code, for example -1 gives "1", -2 or 7 give "2", 9 gives
     * "3", and anything else gives "4".
     */
    private fun getLoginTypeCode(dataVersion: Int): String {
        return when (dataVersion) {
            -1 -> "1"
            -2, 7 -> "2"
            9 -> "3"
            else -> "4"
        }
    }

    /**
     * 100005005 does not show a message. It routes to the auth channels using showSignUp and
     * showLogin.
     */
    private fun handleLoginError(dataVersion: Int, showSignUp: Boolean, showLogin: Boolean = false) {
        when (dataVersion) {
            100000007, 100005002, 100006002, 100006001 -> {
                messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.accountError))
            }

            100005004 -> {
                messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.error100005004))
            }

            100005003 -> {
                messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.error100005003))
            }

            100000010 -> {
                ErrorMessages.AccountBannedDialog.showDialog()
            }

            100005005 -> {
                if (showSignUp) {
                    // showLogin is only consulted when showSignUp is true.
                    if (showLogin) {
                        authSuccessWithBindMutable.postValue(LiveEvent(true))
                    } else {
                        authSuccessMutable.postValue(LiveEvent(true))
                    }
                } else {
                    authFailureMutable.postValue(LiveEvent(true))
                }
            }

            else -> {
                // Unknown codes show nothing while offline.
                if (NetworkMonitor.getInstance().isConnected()) {
                    messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.requestFailed))
                }
            }
        }
    }

    private fun handleException(e: Exception?, errorTitle: Int) {
        // A null exception is ignored and posts nothing.
        e ?: return
        when (e) {
            is ParseException -> {
                showLoginErrorMessage(e.message, e.code, errorTitle)
            }

            else -> {
                // Non-Parse exceptions use code 0, which reaches the table lookup in
                // showLoginErrorMessage.
                showLoginErrorMessage(e.message, 0, errorTitle)
            }
        }
    }

    /**
     * Checks run in this order: the lockout text first, whatever the code, then the specific
     * codes, then a table lookup by code and platform.
     */
    fun showLoginErrorMessage(message: String? = "", code: Int, errorTitle: Int, authType: Int = -1) {
        // Account is locked after too many failed attempts
        if (message != null && message.contains("multiple failed login attempts")) {
            verifyResultMutable.postValue(Pair(4, false))
            return
        }
        when {
            code == 100000001 -> {
                messageMutable.postValue(CoreApplication.getAppContext().resources.getString(R.string.error100000001))
            }

            code == 100003004 -> {
                messageMutable.postValue(CoreApplication.getAppContext().resources.getString(R.string.error100003004))
            }

            code == 101 -> {
                verifyResultMutable.postValue(Pair(5, false))
            }

            (code == 141 && message!!.contains("100003003")) || code == 100003003 -> {
                verifyResultMutable.postValue(Pair(31, false))
            }

            code == 100000010 -> {
                ErrorMessages.AccountBannedDialog.showDialog()
            }

            else -> {
                // authType defaults to -1 when no platform applies. A code with no table entry
                // falls back to errorTitle, shown only while connected.
                val errorMessage = ErrorMessages.getErrorMessage(code, ThirdAuthUtils.getPlatformName(authType))
                if (errorMessage == null) {
                    if (NetworkMonitor.getInstance().isConnected()) {
                        messageMutable.postValue(CoreApplication.getAppContext().resources.getString(errorTitle))
                    }
                } else {
                    messageMutable.postValue(errorMessage)
                }
            }
        }
    }

    fun loginWithEmailPassword(thirdAuthItem: ThirdAuthItem) {
        viewModelScope.launch {
            loadingMutable.postValue(true)
            val r = repository.loginWithEmail(thirdAuthItem.account, thirdAuthItem.password)
            // Loading is cleared before logInAwait, so the Parse login step runs without the
            // indicator.
            loadingMutable.postValue(false)
            if (r is HCResult.Success) {
                try {
                    val user = logInAwait(r.cacheResult)
                    // A null user from logInAwait posts nothing: no success and no error.
                    if (user != null) {
                        loginWithEmailPasswordInner(thirdAuthItem, user)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleException(e, R.string.login_failed)
                }
            } else {
                // Any result that is not Success is taken to be HCResult.Error; another subtype
                // would make this cast throw.
                showLoginErrorMessage(
                    code = (r as HCResult.Error<HashMap<String, Any>, String>).code,
                    errorTitle = R.string.login_failed
                )
            }
        }
    }

    private suspend fun loginWithEmailPasswordInner(item: ThirdAuthItem, user: ParseUser) {
        // The data version and saved password are set before any third-party step, so both are in
        // place even if that step fails.
        CurrentUserManager.setDataVersion(item.authType)
        CurrentUserManager.getUserPreference().savePassword(user.objectId, item.password)
        // Only a phone login with an authorization result re-requests a token with type 7, the
        // same type the verify-code phone login uses.
        if (item.isFromPhoneLogin && item.authorizeResult != null) {
            val authorizeResult = item.authorizeResult!!
            val result = repository.getLoginTokenWithThirdPartyAuth(
                AuthorizeResult(
                    authorizeResult.openId,
                    authorizeResult.nickname,
                    7,
                    avatarUrl = authorizeResult.avatarUrl
                )
            )
            // Success is posted whatever the level. At 200 it waits for refreshUser and notifies
            // the user change before posting.
            if (result.level == 200) {
                CurrentUserManager.refreshUser { _, _ ->
                    CurrentUserManager.notifyUserChange(2, true)
                    loginSuccessMutable.postValue(true)
                }
            } else {
                loginSuccessMutable.postValue(true)
            }
        } else {
            // Outside the phone path, the third-party account is unbound before success is posted,
            // and only when both auth info and the authorization result are present.
            item.userThirdAuthInfo?.let { userThirdAuthInfo ->
                item.authorizeResult?.let {
                    repository.unbindThirdPartyAccount(it, userThirdAuthInfo.sign)
                }
            }
            loginSuccessMutable.postValue(true)
        }
    }

    fun loginWithPhoneNumber(countryCode: String, phoneNumber: String, password: String) {
        viewModelScope.launch { requestLoginWithPhoneVerifyCodeContinuation(countryCode, phoneNumber, password) }
    }

    fun loginWithPhoneNumberVerifyCode(countryCode: String, phoneNumber: String, verifyCode: String) {
        viewModelScope.launch {
            loginWithPhoneNumberVerifyCodeInner(phoneNumber, verifyCode, countryCode)
        }
    }

    fun loginWithUserThirdAuthInfo(mUserThirdAuthInfo: UserInfo2, thirdAuthItem: ThirdAuthItem? = null) {
        // Runs on Dispatchers.IO, unlike the other flows, which start on viewModelScope's default
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            loginWithThirdAuthInfoContinuation2(mUserThirdAuthInfo, thirdAuthItem)
        }
    }

    fun loginWithThirdAuthInternalCode(code: String) {
        viewModelScope.launch {

            loadingMutable.postValue(true)
            val userThirdAuthInfo = repository.loginWithThirdAuthInternalCode(code)
            loadingMutable.postValue(false)
            // Nickname and avatar must both be non-blank. Otherwise the returned level is shown as
            // an error for that platform type.
            if (!userThirdAuthInfo.nickname.isNullOrBlank()) {
                if (!userThirdAuthInfo.avatar.isNullOrBlank()) {
                    loginWithUserThirdAuthInfo(userThirdAuthInfo)
                } else {
                    showLoginErrorMessage(
                        "",
                        userThirdAuthInfo.level,
                        R.string.login_failed,
                        userThirdAuthInfo.type
                    )
                }
            } else {
                showLoginErrorMessage("", userThirdAuthInfo.level, R.string.login_failed, userThirdAuthInfo.type)
            }
        }
    }

    fun loginWithThirdAuthInfoExceptPhone(authorizeResult: AuthorizeResult) {
        viewModelScope.launch {
            loadingMutable.postValue(true)
            val userThirdAuthInfo = repository.getLoginTokenWithThirdPartyAuthFor(authorizeResult)
            loadingMutable.postValue(false)
            // Level 200 means the token call succeeded. A verified and enabled account goes to the
            // UI as a ThirdAuthItem; otherwise it logs in directly.
            if (userThirdAuthInfo.level == 200) {
                if (userThirdAuthInfo.isVerified == true && userThirdAuthInfo.isEnabled == true) {
                    val item = ThirdAuthItem()
                    item.authorizeResult = authorizeResult
                    item.authType = authorizeResult.accessToken
                    item.userThirdAuthInfo = userThirdAuthInfo
                    // An empty avatar URL leaves the item's own default in place.
                    if (userThirdAuthInfo.avatarUrl.isNotEmpty()) {
                        item.avatarUrl = userThirdAuthInfo.avatarUrl
                    }
                    thirdAuthItemMutable.postValue(LiveEvent(item))
                } else {
                    loginWithUserThirdAuthInfo(userThirdAuthInfo)
                }
            } else {
                showLoginErrorMessage(
                    "",
                    userThirdAuthInfo.level,
                    R.string.login_failed,
                    authorizeResult.accessToken
                )
            }
        }
    }

    fun isPhoneRegistered(countryCode: String, phoneNumber: String) {
        viewModelScope.launch {
            val isRegistered = repository.isMobileRegistered(phoneNumber, countryCode)
            // Uses value, not postValue, so it relies on viewModelScope running on the main
            // thread.
            phoneRegisteredMutable.value = LiveEvent(isRegistered)
        }
    }

    fun registerOrResetAndLoginWithEmail(thirdAuthItem: ThirdAuthItem, verifyCode: String, isRegister: Boolean) {
        viewModelScope.launch {
            loadingMutable.postValue(true)
            val r = repository.registerOrResetAccountByEmail(
                thirdAuthItem.account,
                thirdAuthItem.password,
                verifyCode,
                isRegister
            )
            loadingMutable.postValue(false)
            if (r is HCResult.Success) {
                try {
                    val user = logInAwait(r.cacheResult)
                    // If the response data or its "result" entry is null, the non-null cast throws
                    // and the catch reports it as a failure. A missing "isNewSignup" counts as
                    // false.
                    val map = r.response.data as HashMap<*, *>?
                    val isNewSignup = (((map?.get("result")) as HashMap<*, *>).get("isNewSignup") as Boolean?)
                        ?: false
                    if (user != null) {
                        // Sign-up is tracked when the caller asked to register or the server says
                        // the account is new, so a reset that creates an account is also counted.
                        if (isRegister || isNewSignup) {
                            EventTracker.logEvent2("signUp", getLoginTypeCode(-1))
                        }
                        loginWithEmailPasswordInner(thirdAuthItem, user)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleException(e, if (isRegister) R.string.registerFailed else R.string.login_failed)
                }
            } else {
                val code = (r as HCResult.Error<HashMap<String, Any>, String>).code
                // 100003001 gets its own message here, ahead of the shared handler.
                if (code == 100003001) {
                    messageMutable.postValue(CoreApplication.getAppContext().resources.getString(R.string.error100003001))
                } else {
                    showLoginErrorMessage(
                        code = code,
                        errorTitle = if (isRegister) R.string.registerFailed else R.string.login_failed
                    )
                }
            }
        }
    }

    fun loginWithEmailAndPasswordFrom(email: String, password: String, from: String) {
        viewModelScope.launch { loginWithEmailAndPasswordFromContinuation(email, password, from) }
    }

    fun verifyAndDoActionByEmailCode(email: String, verifyCode: String, from: String) {
        viewModelScope.launch {
            val result = repository.callRemoteApiWithPair(email, verifyCode)
            if (result.isSuccess) {
                // Success is posted before the navigation event.
                successMutable.postValue(true)
                navigateAfterLogin(from)
            } else {
                showLoginErrorMessage("", result.responseCode, R.string.verifyFailed)
            }
        }
    }

    fun bindPhoneWithVerifyCode(countryCode: String, phoneNumber: String, verifyCode: String, from: String) {
        viewModelScope.launch {
            verifyPhoneNumberSuspend(phoneNumber, verifyCode, countryCode, from)
        }
    }

    fun loginWithPhonePassword(countryCode: String, phoneNumber: String, password: String, from: String) {
        viewModelScope.launch {
            verifyPhoneNumberPasswordSuspend(countryCode, phoneNumber, password, from)
        }
    }

    /**
     * "change_password" opens SetupPassword with FROM_LOGIN false, and "change_phone" opens
     * BindPhone. Any other value, including empty, opens EditUser.
     */
    fun navigateAfterLogin(from: String) {
        if (from == "change_password") {
            val pc = ARouter.getInstance().build("/HCAccount/SetupPassword").withBoolean("FROM_LOGIN", false)
            navigationMutable.postValue(LiveEvent(pc))
        } else if (from == "change_phone") {
            routeMutable.postValue("/HCAccount/BindPhone")
        } else {
            routeMutable.postValue("/HCAccount/EditUser")
        }
    }

    private suspend fun loginWithPhoneNumberVerifyCodeInner(
        phone: String,
        verifyCode: String,
        regionId: String,
        thirdAuthItem: ThirdAuthItem? = null
    ) {
        // Phone login reuses AuthorizeResult: phone in the first field, verify code in the second,
        // country code carried in avatarUrl, and 7 as the type.
        val authorizeResult = AuthorizeResult(phone, verifyCode, 7, avatarUrl = regionId)
        loadingMutable.postValue(true)
        val userThirdAuthInfo = repository.getLoginTokenWithThirdPartyAuthFor(
            authorizeResult, thirdAuthItem?.authType
        )
        loadingMutable.postValue(false)
        if (userThirdAuthInfo.level == 200) {
            loginWithUserThirdAuthInfo(userThirdAuthInfo, thirdAuthItem)
        } else {
            showLoginErrorMessage("", userThirdAuthInfo.level, R.string.login_failed, authorizeResult.accessToken)
        }
    }

    fun bindExistAccountWithPhoneNumberVerifyCode(
        countryCode: String, phoneNumber: String, verifyCode: String,
        thirdAuthItem: ThirdAuthItem?
    ) {
        viewModelScope.launch {
            val isRegistered = repository.isMobileRegistered(phoneNumber, countryCode)
            // An unregistered phone shows a message only while connected. Nothing is posted
            // offline.
            if (isRegistered) {
                loginWithPhoneNumberVerifyCodeInner(phoneNumber, verifyCode, countryCode, thirdAuthItem)
            } else {
                if (NetworkMonitor.getInstance().isConnected()) {
                    messageMutable.postValue(CoreApplication.getAppContext().resources.getString(R.string.phoneNotRegistered))
                }
            }
        }
    }

    fun bindThirdPartyWithData(desc: String?, data: HashMap<String, Any>) {
        viewModelScope.launch {
            requestEmailVerifyCodeContinuation(desc, data)
        }
    }

    fun bindPhoneNumberVerifyCode(countryCode: String, phoneNumber: String, verifyCode: String) {
        viewModelScope.launch {
            bindPhoneNumberContinuation(verifyCode, countryCode, phone = phoneNumber)
        }
    }

    fun sendPhoneVerifyCodeLogin(
        phoneNumber: String,
        countryCode: String,
        data: HashMap<String, Any> = HashMap(),
        clearTopFragmentOnSuccessful: Boolean = false
    ) {
        viewModelScope.launch {
            requestVerifyCodeContinuation(phoneNumber, countryCode, data, clearTopFragmentOnSuccessful)
        }
    }

    fun bindThirdPartyWithPhoneVerifyCodeLogin(
        countryCode: String,
        phoneNumber: String,
        verifyCode: String,
        thirdAuthItem: ThirdAuthItem
    ) {
        viewModelScope.launch {
            loginWithPhoneNumberVerifyCodeInner(phoneNumber, verifyCode, countryCode, thirdAuthItem)
        }
    }

}
