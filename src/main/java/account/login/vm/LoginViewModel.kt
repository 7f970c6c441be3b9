/*
 * Drives the login, sign-up and account-binding flows of the login screens and reports each
 * outcome through LiveData the screens observe. Most public entry points launch a coroutine on
 * viewModelScope, post loading around a LoginRepository call, then either finish the Parse session
 * or pass the server's error code to showLoginErrorMessage. That method turns a code into a
 * message, a verify-result pair or the banned dialog. Third-party and SMS-code logins end in
 * loginWithUserThirdAuthInfo, which logs in to Parse with the id and session key from the server's
 * reply. Flows that switch the session through ParseUser.becomeInBackground finish later in a
 * handler that receives this view model; the static callbacks at the bottom post into its
 * LiveData.
 */
package account.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import com.alvero.hcbase.entities.ThirdAuthItem
import country.Result as HCResult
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
import app.parse.CloudResponse
import app.ui.EmailValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends BaseViewModel, whose messageMutable, loadingMutable, successMutable, routeMutable and
 * navigationMutable are posted to here next to the fields below.
 */
class LoginViewModel : BaseViewModel() {

    private val repository = LoginRepository

    /**
     * Unlike the LiveEvent fields, this holds a plain Boolean, so a newly attached observer
     * receives the last posted value again.
     */
    private val loginSuccessMutable: MutableLiveData<Boolean> = MutableLiveData()
    private val thirdAuthItemMutable = MutableLiveData<LiveEvent<ThirdAuthItem?>>()
    /**
     * The first value is a result kind: 0, 4, 5, 6, 8, 9 or 31 in this class. The second value is
     * always false here.
     */
    private val verifyResultMutable = MutableLiveData<Pair<Int, Boolean>>()
    private val authSuccessMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val authSuccessWithBindMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val authFailureMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val phoneRegisteredMutable = MutableLiveData<LiveEvent<Boolean>>()

    /**
     * Fired once after a type 9 login in loginWithThirdAuthInfoContinuation2.
     */
    private var secondaryResultMutable = MutableLiveData<LiveEvent<Unit>>()
    private val captchaRequiredMutable = MutableLiveData<LiveEvent<Boolean>>()
    private val showToastMutable = MutableLiveData<LiveEvent<Boolean>>()

    /**
     * An authorized result goes straight into loginWithThirdAuthInfoExceptPhone. Cancel and
     * failure post nothing, so the screen gets no event for them.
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
     * The server asked for a captcha before it sends a code: the screen shows one and asks again.
     */
    val captchaRequiredEvent: LiveData<LiveEvent<Boolean>>
        get() = captchaRequiredMutable

    /**
     * An account action needs a logged-in user.
     */
    val showToastEvent: LiveData<LiveEvent<Boolean>>
        get() = showToastMutable

    /**
     * Maps a login type to the parameter of the "signUp" analytics event. -1 gives "1", -2 and 7
     * give "2", 9 gives "3", and any other value, such as 0, gives "4". Email registration passes
     * -1 and phone-password logins pass -2.
     */
    private fun getLoginTypeCode(dataVersion: Int): String {
        return when (dataVersion) {
            -1 -> "1"
            -2, 7 -> "2"
            9 -> "3"
            else -> "4"
        }
    }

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
                if (NetworkMonitor.getInstance().isConnected()) {
                    messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.requestFailed))
                }
            }
        }
    }

    /**
     * A null e returns without any message, so a failure that carries no exception shows nothing.
     * A ParseException forwards its own code. Any other exception uses code 0, which reaches the
     * ErrorMessages lookup at the end of showLoginErrorMessage.
     */
    private fun handleException(e: Exception?, errorTitle: Int) {
        e ?: return
        when (e) {
            is ParseException -> {
                showLoginErrorMessage(e.message, e.code, errorTitle)
            }

            else -> {
                showLoginErrorMessage(e.message, 0, errorTitle)
            }
        }
    }

    /**
     * The message text is tested before the code, so a locked-account message posts (4, false)
     * whatever the code is. Listed codes map to fixed strings, verify results or the banned
     * dialog; every other code goes to ErrorMessages. When ErrorMessages has no text for the code,
     * errorTitle is shown only while the network is connected, so offline nothing is posted.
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

            (code == 141 && message?.contains("100003003") == true) || code == 100003003 -> {
                // Reached both for the bare code and for a code 141 reply whose message contains
                // 100003003, so both forms give the same result.
                verifyResultMutable.postValue(Pair(31, false))
            }

            code == 100000010 -> {
                ErrorMessages.AccountBannedDialog.showDialog()
            }

            else -> {
                // The provider label comes from authType, and callers that omit authType pass -1.
                val errorMessage = ErrorMessages.getErrorMessage(code, ThirdAuthUtils.getAuthLabel(authType))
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

    /**
     * logInAwait turns the repository's cacheResult into the logged-in ParseUser before the shared
     * inner step saves state. Loading is cleared before the result is handled. A null user posts
     * nothing, and a thrown exception is shown under the login-failed title.
     */
    fun loginWithEmailPassword(thirdAuthItem: ThirdAuthItem) {
        viewModelScope.launch {
            loadingMutable.postValue(true)
            val r = repository.loginWithEmail(thirdAuthItem.account, thirdAuthItem.password)
            loadingMutable.postValue(false)
            if (r is HCResult.Success) {
                try {
                    val user = logInAwait(r.cacheResult)
                    if (user != null) {
                        loginWithEmailPasswordInner(thirdAuthItem, user)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleException(e, R.string.login_failed)
                }
            } else {
                // Any result that is not Success is treated as HCResult.Error. Only its code
                // drives the message; no server text is passed, so the locked-account text check
                // cannot match here.
                showLoginErrorMessage(
                    code = (r as HCResult.Error<HashMap<String, Any>, String>).code,
                    errorTitle = R.string.login_failed
                )
            }
        }
    }

    /**
     * Shared tail of the email logins. It first stores the login type and saves the password under
     * the user's objectId. If the item came from phone login and still holds an authorization, a
     * type-7 token is requested from its openId, nickname and avatarUrl. Otherwise a pending
     * third-party authorization is unbound with its sign before success is posted.
     */
    private suspend fun loginWithEmailPasswordInner(item: ThirdAuthItem, user: ParseUser) {
        CurrentUserManager.loginType = item.authType
        CurrentUserManager.userPreference.savePassword(user.objectId, item.password)
        if (item.isFromPhoneLogin && item.authorizeResult != null) {
            val authorizeResult = item.authorizeResult!!
            val result = repository.getLoginTokenWithThirdPartyAuth(
                AuthorizeResult(
                    authorizeResult.openId,
                    authorizeResult.nickname,
                    7,
                    null, authorizeResult.avatarUrl
                )
            )
            // On level 200, success waits for refreshUser so that notifyUserChange runs before
            // loginSuccess. Any other level still posts loginSuccess, because the email login
            // itself has already succeeded.
            if (result.level == 200) {
                CurrentUserManager.refreshUser { _, _ ->
                    CurrentUserManager.notifyUserChange(2, true)
                    loginSuccessMutable.postValue(true)
                }
            } else {
                loginSuccessMutable.postValue(true)
            }
        } else {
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

    /**
     * Launches on Dispatchers.IO because the continuation blocks on a Parse task. Other coroutines
     * also call this, and each call starts its own coroutine instead of suspending the caller.
     */
    fun loginWithUserThirdAuthInfo(mUserThirdAuthInfo: UserInfo2, thirdAuthItem: ThirdAuthItem? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            loginWithThirdAuthInfoContinuation2(mUserThirdAuthInfo, thirdAuthItem)
        }
    }

    /**
     * Exchanges an internal code for login credentials. Nickname and avatar must both be
     * non-blank, because loginWithThirdAuthInfoContinuation2 sends avatar as "id" and nickname as
     * "sessionKey". If either is missing, the error for the reply's level and type is shown
     * instead.
     */
    fun loginWithThirdAuthInternalCode(code: String) {
        viewModelScope.launch {

            loadingMutable.postValue(true)
            val userThirdAuthInfo = repository.loginWithThirdAuthInternalCode(code)
            loadingMutable.postValue(false)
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

    /**
     * expiresIn is used as the auth type here; the AuthorizeResults built below put 7 in that
     * slot. A level-200 reply that is verified and enabled hands the screen a ThirdAuthItem
     * instead of logging in. Any other level-200 reply logs in directly. Other levels are shown as
     * errors labelled with that auth type.
     */
    fun loginWithThirdAuthInfoExceptPhone(authorizeResult: AuthorizeResult) {
        viewModelScope.launch {
            loadingMutable.postValue(true)
            val userThirdAuthInfo = repository.getLoginTokenWithThirdPartyAuthFor(authorizeResult)
            loadingMutable.postValue(false)
            if (userThirdAuthInfo.level == 200) {
                if (userThirdAuthInfo.isVerified == true && userThirdAuthInfo.isEnabled == true) {
                    val item = ThirdAuthItem()
                    item.authorizeResult = authorizeResult
                    item.authType = authorizeResult.expiresIn
                    item.userThirdAuthInfo = userThirdAuthInfo
                    // Copied only when non-empty, so otherwise the item keeps its own avatarUrl.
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
                    authorizeResult.expiresIn
                )
            }
        }
    }

    /**
     * Assigns value directly rather than posting. The coroutine runs on viewModelScope's main
     * dispatcher, which setValue requires.
     */
    fun isPhoneRegistered(countryCode: String, phoneNumber: String) {
        viewModelScope.launch {
            val isRegistered = repository.isMobileRegistered(countryCode, phoneNumber)
            phoneRegisteredMutable.value = LiveEvent(isRegistered)
        }
    }

    /**
     * Registers or resets with the emailed code, then logs in like loginWithEmailPassword. An
     * isNewSignup flag in the reply's result map also counts as a sign-up, so a reset that reports
     * a new account logs "signUp" with "1". Exceptions use the register or login title depending
     * on isRegister.
     */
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
                    val map = r.response.data as HashMap<*, *>?
                    val isNewSignup = (((map?.get("result")) as HashMap<*, *>).get("isNewSignup") as Boolean?)
                        ?: false
                    if (user != null) {
                        if (isRegister || isNewSignup) {
                            EventTracker.logEventWithParams("signUp", getLoginTypeCode(-1))
                        }
                        loginWithEmailPasswordInner(thirdAuthItem, user)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    handleException(e, if (isRegister) R.string.registerFailed else R.string.login_failed)
                }
            } else {
                val code = (r as HCResult.Error<HashMap<String, Any>, String>).code
                // Code 100003001 gets its own string before the shared handling.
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

    /**
     * On success, posts success and routes by from. Otherwise the reply's code is shown under the
     * verify-failed title.
     */
    fun verifyAndDoActionByEmailCode(email: String, verifyCode: String, from: String) {
        viewModelScope.launch {
            val result = repository.callRemoteApiWithPair(email, verifyCode)
            if (result.isSuccess) {
                successMutable.postValue(true)
                navigateAfterLogin(from)
            } else {
                showLoginErrorMessage("", result.responseCode, R.string.verifyFailed)
            }
        }
    }

    /**
     * Phone, code and country fill verifyPhoneNumberSuspend's openId, name and imageUrl slots.
     * That method builds the same five-slot, type-7 AuthorizeResult as the phone-code login.
     */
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
     * "change_password" opens password setup with FROM_LOGIN false through navigationMutable.
     * "change_phone" posts the bind-phone route, and any other value, including an unknown one,
     * posts the edit-user route.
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

    /**
     * The AuthorizeResult slots carry phone, code, type 7 and region. The item's auth type goes to
     * the token request, and the item itself goes on to the Parse login, where a type-7 login
     * unbinds the item's pending third-party authorization.
     */
    private suspend fun loginWithPhoneNumberVerifyCodeInner(
        phone: String,
        verifyCode: String,
        regionId: String,
        thirdAuthItem: ThirdAuthItem? = null
    ) {
        val authorizeResult = AuthorizeResult(phone, verifyCode, 7, null, regionId)
        loadingMutable.postValue(true)
        val userThirdAuthInfo = repository.getLoginTokenWithThirdPartyAuthFor(
            authorizeResult, thirdAuthItem?.authType
        )
        loadingMutable.postValue(false)
        if (userThirdAuthInfo.level == 200) {
            loginWithUserThirdAuthInfo(userThirdAuthInfo, thirdAuthItem)
        } else {
            showLoginErrorMessage("", userThirdAuthInfo.level, R.string.login_failed, authorizeResult.expiresIn)
        }
    }

    /**
     * Checks registration first, so an unregistered number gets the not-registered message instead
     * of a login attempt. That message appears only while connected.
     */
    fun bindExistAccountWithPhoneNumberVerifyCode(
        countryCode: String, phoneNumber: String, verifyCode: String,
        thirdAuthItem: ThirdAuthItem?
    ) {
        viewModelScope.launch {
            val isRegistered = repository.isMobileRegistered(countryCode, phoneNumber)
            if (isRegistered) {
                loginWithPhoneNumberVerifyCodeInner(phoneNumber, verifyCode, countryCode, thirdAuthItem)
            } else {
                if (NetworkMonitor.getInstance().isConnected()) {
                    messageMutable.postValue(CoreApplication.getAppContext().resources.getString(R.string.phoneNotRegistered))
                }
            }
        }
    }

    /**
     * desc is the email address the code goes to, and data is forwarded as extra parameters.
     */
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

    /**
     * Callers that pass no data send an empty map.
     */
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

    /**
     * Password login by phone. A reply flagged isNewSignup logs "signUp" with "2" (from -2) before
     * the session switch. The switch and the later state changes happen in LoginDoneHandler, which
     * receives the country code and this view model. Errors pass the server's text, so the
     * locked-account check can apply.
     */
    private suspend fun requestLoginWithPhoneVerifyCodeContinuation(countryCode: String, phoneNumber: String, password: String) {
        loadingMutable.postValue(true)
        val loginResult = repository.loginWithPhoneNumberPassword(countryCode, phoneNumber, password)
        loadingMutable.postValue(false)
        if (loginResult is HCResult.Success) {
            val signUp = ((loginResult.response.data as HashMap<*, *>?)?.get("result") as HashMap<*, *>?)?.get("isNewSignup") as Boolean?
            if (true == signUp) {
                EventTracker.logEventWithParams("signUp", getLoginTypeCode(-2))
            }
            // The returned session token becomes the current user in LoginDoneHandler.
            ParseUser.becomeInBackground(loginResult.cacheResult, LoginDoneHandler(countryCode, this))
        } else {
            val error = loginResult as HCResult.Error<HashMap<String, Any>, String>
            showLoginErrorMessage(error.response.errorMessage, error.code, R.string.login_failed)
        }
    }

    /**
     * Logs in with the {id, sessionKey} pair the server issued (authName is the auth provider).
     * A phone login into an account without a password goes on to set one.
     */
    private suspend fun loginWithThirdAuthInfoContinuation2(userThirdAuthInfo: UserInfo2, thirdAuthItem: ThirdAuthItem?) {
        // The reply's email field is passed as the auth type name, together with the id and
        // session key.
        val parseTask = ParseUser.logInWithInBackground(
            userThirdAuthInfo.email,
            hashMapOf("id" to userThirdAuthInfo.avatar, "sessionKey" to userThirdAuthInfo.nickname)
        )
        var exception: Exception? = null
        try {
            // waitForCompletion blocks the thread, which is why loginWithUserThirdAuthInfo
            // launches on Dispatchers.IO. Anything thrown while waiting is kept in the same way as
            // the task's own error.
            parseTask.waitForCompletion()
            exception = parseTask.error
        } catch (e: Exception) {
            exception = e
        }
        val user = parseTask.result
        // With no user, the error is shown. If neither the task nor the wait produced an
        // exception, handleException returns and nothing is posted.
        if (user == null) {
            handleException(exception, R.string.login_failed)
            return
        }
        // Computed right after the Parse login. A type-7 login whose mojiUser has no password is
        // routed to password setup after loginSuccess.
        val registerHere = userThirdAuthInfo.type == 7 && !CurrentUserManager.mojiUser.hasPassword()
        CurrentUserManager.loginType = userThirdAuthInfo.type
        // A phone login that joins a pending third-party login takes that link over.
        if (userThirdAuthInfo.type == 7) {
            thirdAuthItem?.userThirdAuthInfo?.let { info ->
                thirdAuthItem.authorizeResult?.let { repository.unbindThirdPartyAccount(it, info.sign) }
            }
        }
        // Only a companion-app login (9) keeps the first-login flag of the reply.
        if (userThirdAuthInfo.type == 9) {
            CurrentUserManager.userPreference.setUseDictFirstLogin(user.objectId, userThirdAuthInfo.isLocked)
            secondaryResultMutable.postValue(LiveEvent(Unit))
            EventTracker.logClick("login_dict")
        } else {
            CurrentUserManager.userPreference.setUseDictFirstLogin(user.objectId, false)
        }
        // isLocked also marks a new sign-up. The event uses the pending item's auth type when
        // there is one, else the reply's type. For example, a type 9 reply with no item logs "3".
        if (userThirdAuthInfo.isLocked) {
            EventTracker.logEventWithParams("signUp", getLoginTypeCode(thirdAuthItem?.authType ?: userThirdAuthInfo.type))
        }
        // Success is posted before the setup route, so observers see the login first.
        loginSuccessMutable.postValue(true)
        if (registerHere) {
            routeMutable.postValue("/HCAccount/SetupPassword")
        }
    }

    /**
     * The session switch finishes in LoginQueryHandler, which keeps from for navigation. Failures
     * show under the email-verify title, with the server's text.
     */
    private suspend fun loginWithEmailAndPasswordFromContinuation(email: String, password: String, from: String) {
        loadingMutable.postValue(true)
        val loginResult = repository.loginWithEmail(email, password)
        loadingMutable.postValue(false)
        if (loginResult is HCResult.Success) {
            ParseUser.becomeInBackground(loginResult.cacheResult, LoginQueryHandler(this, from))
        } else {
            val error = loginResult as HCResult.Error<HashMap<String, Any>, String>
            showLoginErrorMessage(error.response.errorMessage, error.code, R.string.email_verify_failed)
        }
    }

    /**
     * Requests a type-7 token from openId, name and imageUrl. On level 200 it posts success and
     * routes by target; no Parse login happens here. Other levels are shown under the login-failed
     * title with the type 7 label.
     */
    suspend fun verifyPhoneNumberSuspend(
        openId: String,
        name: String?,
        imageUrl: String?,
        target: String
    ) {
        val authorizeResult =
            AuthorizeResult(openId, name, 7, null, imageUrl)
        loadingMutable.postValue(true)
        val auth = repository.getLoginTokenWithThirdPartyAuth(authorizeResult)
        loadingMutable.postValue(false)
        if (auth.level == 200) {
            successMutable.postValue(true)
            navigateAfterLogin(target)
        } else {
            showLoginErrorMessage("", auth.level, R.string.login_failed, authorizeResult.expiresIn)
        }
    }

    /**
     * Same password login as requestLoginWithPhoneVerifyCodeContinuation, but the session switch
     * goes to LoginTaskHandler with a navigation target. The when covers both Success and Error.
     */
    suspend fun verifyPhoneNumberPasswordSuspend(
        account: String,
        areaId: String,
        password: String,
        target: String
    ) {
        when (val loginResult =
            repository.loginWithPhoneNumberPassword(account, areaId, password)) {
            is HCResult.Success -> {
                val signUp =
                    (((loginResult.response.data as HashMap<*, *>?)?.get("result")) as HashMap<*, *>)["isNewSignup"] as Boolean?
                if (true == signUp) {
                    EventTracker.logEventWithParams(
                        "signUp",
                        getLoginTypeCode(-2)
                    )
                }
                // cacheResult is the session token. The session switch finishes later in
                // LoginTaskHandler, not here.
                val objectId = loginResult.cacheResult as String
                ParseUser.becomeInBackground(objectId, LoginTaskHandler(this, target))
            }
            is HCResult.Error -> {
                showLoginErrorMessage(loginResult.response.errorMessage, loginResult.code, R.string.login_failed)
            }
        }
    }

    /**
     * Checks run in this order. Null or empty posts 0, and a valid address calls the server. An
     * invalid address with non-ASCII characters posts 8, and any other invalid address posts 9.
     */
    private suspend fun requestEmailVerifyCodeContinuation(emailAddress: String?, extraParameters: HashMap<String, Any>) {
        // Null or empty input reports 0 without any network call.
        if (emailAddress.isNullOrEmpty()) {
            verifyResultMutable.postValue(Pair(0, false))
        } else if (EmailValidator.isEmail(emailAddress)) {
            val result = repository.callRemoteApi(emailAddress, extraParameters)
            // Only failures are reported; a sent code posts nothing.
            if (!result.isSuccess) {
                handleVerifyCodeError(result, R.string.email_verify_failed)
            }
        } else if (EmailValidator.containsNonAscii(emailAddress)) {
            verifyResultMutable.postValue(Pair(8, false))
        } else {
            verifyResultMutable.postValue(Pair(9, false))
        }
    }

    /**
     * clearTopFragmentOnSuccessful is not used here: the screens that ask for a code stay open.
     */
    private suspend fun requestVerifyCodeContinuation(
        phoneNumber: String,
        countryCode: String,
        data: HashMap<String, Any>,
        clearTopFragmentOnSuccessful: Boolean
    ) {
        // An empty number shows a prompt without calling the server. As with email, a sent code
        // posts nothing.
        if (phoneNumber.isEmpty()) {
            messageMutable.postValue(CoreApplication.getAppContext().getString(R.string.enter_phone_number))
            return
        }
        val result = repository.callRemoteApiWithExtra(phoneNumber, countryCode, data)
        if (!result.isSuccess) {
            handleVerifyCodeError(result, R.string.login_failed)
        }
    }

    /**
     * A refused code request: the captcha code asks the screen for a captcha; otherwise the
     * server's own text is shown when it sent one.
     */
    private fun handleVerifyCodeError(result: CloudResponse<HashMap<String, Any>>, errorTitle: Int) {
        // 100000010 skips the server-text branch so that it reaches showLoginErrorMessage and
        // shows the banned dialog. A null or empty server text also falls through there, where it
        // gets the ErrorMessages lookup or errorTitle.
        if (result.responseCode == CAPTCHA_REQUIRED) {
            captchaRequiredMutable.postValue(LiveEvent(true))
        } else if (result.responseCode != 100000010 && !result.errorMessage.isNullOrEmpty()) {
            messageMutable.postValue(result.errorMessage)
        } else {
            showLoginErrorMessage(result.errorMessage, result.responseCode, errorTitle)
        }
    }

    /**
     * Binds the phone number to the logged-in user with its SMS code.
     */
    private suspend fun bindPhoneNumberContinuation(verifyCode: String, countryCode: String, phone: String) {
        // Without a logged-in user, only the toast event is posted and the server is not called.
        if (!CurrentUserManager.isLoggedIn) {
            showToastMutable.postValue(LiveEvent(true))
            return
        }
        val authResult = AuthorizeResult(phone, verifyCode, 7, null, countryCode)
        loadingMutable.postValue(true)
        val userInfo = repository.getLoginTokenWithThirdPartyAuth(authResult)
        loadingMutable.postValue(false)
        if (userInfo.level == 200) {
            // The change is announced once the refreshed user is in.
            CurrentUserManager.refreshUser { _, _ ->
                CurrentUserManager.notifyUserChange(2, true)
                successMutable.postValue(true)
            }
        } else {
            // Failure uses the platform-login title and the type 7 label.
            showLoginErrorMessage("", userInfo.level, R.string.platform_login_fail, authResult.expiresIn)
        }
    }

    /**
     * Static callback for the phone-password session switch. On success it saves the country code
     * under the user's objectId and sets loginType to -2, which getLoginTypeCode maps to "2".
     * Otherwise the ParseException goes through handleException, so a null error shows nothing.
     */
    object LoginWithPhoneNumberPasswordContinuation {
        @JvmStatic
        fun loginCallback(countryCode: String, viewModel: LoginViewModel, user: ParseUser?, e: ParseException?) {
            if (user != null) {
                CurrentUserManager.userPreference.saveLoginCountryCode(user.objectId, countryCode)
                CurrentUserManager.loginType = -2
                viewModel.loginSuccessMutable.postValue(true)
            } else {
                viewModel.handleException(e, R.string.login_failed)
            }
        }
    }

    /**
     * Delegates to the phone-password outcome handling, so both flows post success and navigate in
     * the same way.
     */
    object VerifyAndDoActionByEmailContinuation {
        @JvmStatic
        fun loginCallback(viewModel: LoginViewModel, from: String, user: ParseUser?, e: ParseException?) {
            VerifyPhoneNumberPasswordSuspend.onBecomeUserDone(viewModel, from, user, e)
        }
    }

    /**
     * A present user wins over the error. Code 101 posts (5, false) and any other error posts (6,
     * false). With no user and no error, nothing is posted.
     */
    object VerifyPhoneNumberPasswordSuspend {
        @JvmStatic
        fun onBecomeUserDone(that: LoginViewModel, target: String, user: ParseUser?, e: ParseException?) {
            postLoginResult(that, target, user, e)
        }

        private fun postLoginResult(
            that: LoginViewModel,
            target: String,
            user: ParseUser?,
            e: ParseException?
        ) {
            when {
                user != null -> {
                    that.successMutable.postValue(true)
                    that.navigateAfterLogin(target)
                }
                e != null -> {
                    if (e.code == 101) {
                        that.verifyResultMutable.postValue(Pair(5, false))
                    } else {
                        that.verifyResultMutable.postValue(Pair(6, false))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Compared in handleVerifyCodeError against the code of a refused verify-code request; a
         * match fires captchaRequiredEvent instead of a message.
         */
        const val CAPTCHA_REQUIRED = 100005001
    }
}
