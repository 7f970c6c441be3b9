package app.cloud

import app.parse.CloudCallback
import app.parse.CloudResponse
import app.parse.ParseCloudWrapper
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult

/**
 * Login, sign-up, verification codes, bound third-party accounts and the current user's info.
 * Every reply is {code, message, result}.
 */
class UserApi {

    /**
     * Logs in (isLogin) or binds to the current user a third-party or phone identity. For phone
     * (type 7) openId is the number, nickname the SMS code and avatarUrl the country code.
     * bindType is the pending third-party type to bind after a phone login.
     */
    suspend fun thirdPartyAuth(authResult: AuthorizeResult, isLogin: Boolean, bindType: Number?): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-thirdPartyAuth", authParams(authResult, isLogin, bindType))

    /**
     * Same call, proving an earlier reply of it with that reply's sign.
     */
    suspend fun thirdPartyAuthWithSign(authResult: AuthorizeResult, sign: String, isLogin: Boolean): CloudResponse<HashMap<String, Any>> {
        val params = authParams(authResult, isLogin, null)
        params["sign"] = sign
        return ParseCloudWrapper.callCloudSuspend("user-thirdPartyAuth", params)
    }

    private fun authParams(authResult: AuthorizeResult, isLogin: Boolean, bindType: Number?) = hashMapOf<String, Any?>(
        "type" to authResult.expiresIn,
        "openId" to authResult.openId,
        "nickname" to authResult.nickname,
        "accessToken" to authResult.accessToken,
        "avatarUrl" to authResult.avatarUrl,
        "isLogin" to isLogin,
        "bindType" to bindType
    )

    suspend fun isMobileRegistered(countryCode: String, mobile: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-isMobileRegistered", hashMapOf("countryCode" to countryCode, "mobile" to mobile))

    suspend fun loginByEmail(email: String, password: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-loginByEmail", hashMapOf("email" to email, "password" to password))

    suspend fun loginByMobile(countryCode: String, mobile: String, password: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend(
            "user-loginByMobile",
            hashMapOf("countryCode" to countryCode, "mobile" to mobile, "password" to password)
        )

    /**
     * Exchanges a one-time code that a sibling app of the same account issued.
     */
    suspend fun loginWithAuthCode(code: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-loginWithAuthCode", hashMapOf("code" to code))

    suspend fun registerByEmail(email: String, password: String, code: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend(
            "user-registerByEmail",
            hashMapOf("email" to email, "password" to password, "code" to code)
        )

    suspend fun resetPassword(email: String, password: String, code: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend(
            "user-resetPasswordByEmail",
            hashMapOf("email" to email, "password" to password, "code" to code)
        )

    /**
     * extras carries the captcha answer (ticket, randstr) when one was asked for.
     */
    suspend fun sendEmailVerificationCode(email: String, extras: HashMap<String, Any>?): CloudResponse<HashMap<String, Any>> {
        val params = hashMapOf<String, Any?>("email" to email)
        extras?.let { params.putAll(it) }
        return ParseCloudWrapper.callCloudSuspend("user-sendEmailCode", params)
    }

    suspend fun sendMobileVerificationCode(mobile: String, countryCode: String, extras: HashMap<String, Any>?): CloudResponse<HashMap<String, Any>> {
        val params = hashMapOf<String, Any?>("mobile" to mobile, "countryCode" to countryCode)
        extras?.let { params.putAll(it) }
        return ParseCloudWrapper.callCloudSuspend("user-sendMobileCode", params)
    }

    suspend fun validateCode(email: String, code: String): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-validateEmailCode", hashMapOf("email" to email, "code" to code))

    suspend fun getAuthInfos(types: IntArray): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-getAuthInfos", hashMapOf("types" to types.toList()))

    suspend fun unbindAuth(type: Int): CloudResponse<HashMap<String, Any>> =
        ParseCloudWrapper.callCloudSuspend("user-unbindAuth", hashMapOf("type" to type))

    fun fetchUserInfo(callback: CloudCallback<HashMap<String, Any>>?) {
        ParseCloudWrapper.callCloud2Async("getCurrentUserInfo", null, callback)
    }
}
