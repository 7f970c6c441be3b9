package account.login.vm

import app.analytics.track.EventTracker
import com.obvitec.qa.R
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.parse.ParseException
import com.parse.ParseUser
import country.HCResult

class LoginActivityViewModel : BaseViewModel() {

    suspend fun verifyAndDoActionByPhoneNumber(
        openId: String,
        name: String?,
        imageUrl: String?,
        target: String
    ) {
        val authorizeResult =
            AuthorizeResult(openId, name, 7, null, imageUrl)
        loadingLiveData.postValue(true)
        val auth = repository.getLoginTokenWithThirdPartyAuth(authorizeResult)
        loadingLiveData.postValue(false)
        // Only level 200 counts as success. Any other level goes to the shared handler with the
        // token's expiresIn.
        if (auth.level == 200) {
            authSuccessLiveData.postValue(true)
            navigateAfterLogin(target)
        } else {
            handleExceptionStatic(this, null, auth.level, R.string.login_failed, authorizeResult.expiresIn)
        }
    }

    suspend fun verifyAndDoActionByPhoneNumberPassword(
        account: String,
        areaId: String,
        password: String,
        target: String
    ) {
        when (val loginResult =
            repository.loginWithPhoneNumberPassword(account, areaId, password)) {
            is HCResult.Success -> {
                // This cast throws when "result" is missing or not a map. Only a Boolean true for
                // isNewSignup logs the sign-up event.
                val signUp =
                    (((loginResult.response.data as HashMap<*, *>?)?.get("result")) as HashMap<*, *>)["isNewSignup"] as Boolean?
                if (true == signUp) {
                    EventTracker.logEvent2(
                        "signUp",
                        getLoginTypeCodeStatic(this, -2)
                    )
                }
                // cacheResult must be the user objectId as a String. The session switch finishes
                // later in LoginTaskHandler, not here.
                val objectId = loginResult.cacheResult as String
                ParseUser.becomeInBackground(objectId, LoginTaskHandler(this, target))
            }
            is HCResult.Error -> {
                handleExceptionStatic(this, null, loginResult.code, R.string.login_failed)
            }
        }
    }

    companion object {
        fun onBecomeUserDone(that: LoginActivityViewModel, target: String, user: ParseUser?, e: ParseException?) {
            postLoginResult(that, target, user, e)
        }

        private fun postLoginResult(
            that: LoginActivityViewModel,
            target: String,
            user: ParseUser?,
            e: ParseException?
        ) {
            // A non-null user wins over any exception. When both are null, nothing is posted.
            when {
                user != null -> {
                    that.authSuccessLiveData.postValue(true)
                    that.navigateAfterLogin(target)
                }
                e != null -> {
                    // Error code 101 posts a different verify result (5) from every other Parse
                    // error (6).
                    if (e.code == 101) {
                        that.verifyResultLiveData.postValue(Pair(5, false))
                    } else {
                        that.verifyResultLiveData.postValue(Pair(6, false))
                    }
                }
            }
        }
    }

}
