/*
 * Wraps the userApi calls on CloudApiManager for third-party, email and phone login, registration
 * or password reset, the mobile-registration check and verification codes. Most methods await a
 * CloudResponse and, on success, unwrap the nested "result" entry of resp.result into a UserInfo2,
 * a Boolean or a Result carrying the "token" string. Cast failures are caught and printed, so
 * callers get a fallback (a blank UserInfo2, false, or Result.Error with the response code). The
 * three callRemoteApi methods return the raw response unchanged.
 */
package account.login

import account.UserInfo2
import app.cloud.CloudApiManager
import app.parse.CloudResponse
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import country.Result

object LoginRepository {

    /**
     * Key of the nested map that holds id and sessionKey, read both by parseUserInfo and by
     * loginWithThirdAuthInternalCode.
     */
    private val AUTH_DATA_KEY = "authData"

    /**
     * 使用第三方登录的 token (userinfo) 获取 UserInfo
     *
     * @param authResult 第三方登录的 token 信息
     * @return UserInfo
     */
    suspend fun getLoginTokenWithThirdPartyAuth(authResult: AuthorizeResult): UserInfo2 =
            getLoginTokenWithThirdPartyAuthInner(authResult, false)
    /**
     * Same path as above, but it sends authFlag true and forwards integer, which defaults to null.
     */
    suspend fun getLoginTokenWithThirdPartyAuthFor(authResult: AuthorizeResult, integer: Int? = null): UserInfo2 =
            getLoginTokenWithThirdPartyAuthInner(authResult, true, integer)

    /**
     * On a failed response or an unexpected shape, data stays empty and parseUserInfo returns a
     * blank UserInfo2. Level and type are still set, so callers can read the response code from
     * level even on failure.
     */
    private suspend fun getLoginTokenWithThirdPartyAuthInner(authResult: AuthorizeResult, authFlag: Boolean = true, i: Int? = null): UserInfo2 {
        var data = HashMap<String, Any>()
        val resp = CloudApiManager.instance.userApi.thirdPartyAuth(authResult, authFlag, i)
        if (resp.isSuccess) {
            try {
                // This is a two-level unwrap: resp.result is a map whose "result" entry is the
                // user map. A null result or a non-map entry makes the cast throw, which is caught
                // below.
                data = (resp.result as HashMap<String, Any>?)?.get("result") as HashMap<String, Any>
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return parseUserInfo(data).also {
            // Level carries the server response code, and type carries authResult.expiresIn.
            it.level = resp.responseCode
            it.type = authResult.expiresIn
        }
    }

    private fun parseUserInfo(map: HashMap<String, Any>): UserInfo2 {
        val userInfo = UserInfo2()
        // An empty map skips all parsing and returns a UserInfo2 with its default values.
        if (!map.isEmpty()) { // 捕获错误, 防止导致程序崩溃
            try {
                // If authData is missing, the cast throws before any field is assigned.
                val authData = map[AUTH_DATA_KEY] as HashMap<String, Any>
                // A missing key gives the string "null" here, because Any?.toString() never
                // returns null.
                userInfo.avatar = authData["id"].toString()
                userInfo.nickname = authData["sessionKey"].toString()
                userInfo.email = map["authName"].toString()
                // Optional keys overwrite defaults only when present. If a later Boolean cast
                // throws, the fields assigned before it are kept and the rest stay at their
                // defaults.
                if (map["avatarUrl"] != null) {
                    userInfo.token = map["avatarUrl"].toString()
                }
                if (map["sign"] != null) {
                    userInfo.region = map["sign"].toString()
                }
                if (map["isNew"] != null) {
                    userInfo.verified = map["isNew"] as Boolean
                }
                if (map["needBindMobile"] != null) {
                    userInfo.enabled = map["needBindMobile"] as Boolean
                }
                if (map["isNewSignup"] != null) {
                    userInfo.locked = map["isNewSignup"] as Boolean
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return userInfo
    }

    /**
     * 设置第三方账号解绑
     * @param authResult 第三方登录的信息
     * @param sign 第三方唯一标识码
     */

    suspend fun unbindThirdPartyAccount(authResult: AuthorizeResult, sign: String) {
        // The response is discarded, and the false flag is passed through.
        CloudApiManager.instance.userApi.thirdPartyAuthWithSign(authResult, sign, false)
    }

    /**
     * 判断手机号是否已经被注册
     * @param countryCode 国家码
     * @param phoneNumber 手机号
     * @return 返回是否已经注册 true is already be registered, false is not yet be registered
     */

    suspend fun isMobileRegistered(countryCode: String, phoneNumber: String): Boolean {
        val resp = CloudApiManager.instance.userApi.isMobileRegistered(countryCode, phoneNumber)

        if (resp.isSuccess) {
            try {
                // The "result" entry must be a Boolean; any other type is caught and the method
                // returns false.
                val resultMap = (resp.result as HashMap<String, Any>?)?.get("result") as Boolean

                return resultMap
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // False is returned both for "not registered" and for any failed request, so the two cases
        // cannot be told apart.
        return false
    }

    /**
     * 使用电子邮件登录
     * @param email 电子邮件
     * @param password 用户密码
     * @return 服务器返回值
     */

    suspend fun loginWithEmail(email: String, password: String):  Result<HashMap<String, Any>, String> {
        val resp = CloudApiManager.instance.userApi.loginByEmail(email, password)

        if (resp.isSuccess) {
            try {
                val resultMap = (resp.result as HashMap<String, Any>?)?.get("result") as HashMap<*, *>

                // A missing or null "token" makes the String cast throw. The method then falls
                // through to Result.Error even though the response succeeded, e.g. a success
                // response with result {"token": null} yields Error(resp, responseCode).
                return Result.Success(resp, resultMap["token"] as String)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Result.Error(resp, resp.responseCode)
    }
    /**
     * 使用手机号码和密码登录
     * @param countryCode 国家码
     * @param phoneNumber 手机号码
     * @param password 用户密码
     * @return 服务器返回值
     */

    suspend fun loginWithPhoneNumberPassword(countryCode: String, phoneNumber: String, password: String): Result<HashMap<String, Any>, String> {
        val resp = CloudApiManager.instance.userApi.loginByMobile(countryCode, phoneNumber, password)

        if (resp.isSuccess) {
            try {
                val resultMap = (resp.result as HashMap<String, Any>?)?.get("result") as HashMap<*, *>

                // Same unwrap as loginWithEmail: a missing token falls through to Result.Error.
                return Result.Success(resp, resultMap["token"] as String)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Result.Error(resp, resp.responseCode)

    }

    /**
     * 使用第三方内部 code 交换成 UserInfo
     *
     * @param code 第三方 code
     * @return UserInfo
     */
    suspend fun loginWithThirdAuthInternalCode(code: String): UserInfo2 {
        val resp = CloudApiManager.instance.userApi.loginWithAuthCode(code)

        if (resp.isSuccess) {
            try {
                val userInfo = UserInfo2()
                val resultMap = (resp.result as HashMap<String, Any>?)?.get("result") as HashMap<String, Any>

                val authData = resultMap[AUTH_DATA_KEY] as HashMap<String, Any>
                userInfo.avatar = authData["id"].toString()
                userInfo.nickname = authData["sessionKey"].toString()
                userInfo.email = resultMap["authName"].toString()
                // Type is the constant 9 here, whereas the third-party path sets it from
                // expiresIn.
                userInfo.type = 9
                // isNewSignup is read from authData here, not from the top-level map as
                // parseUserInfo does; an absent value becomes false.
                userInfo.locked = (authData["isNewSignup"] as Boolean?) ?: false
                return userInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Any failure returns a blank UserInfo2 carrying the response code.
        return UserInfo2().also { it.level = resp.responseCode }
    }

    /**
     * 使用电子邮件进行注册或重置用户密码
     * @param email 电子邮件
     * @param password 用户密码
     * @param verifyCode 验证码
     * @param isRegister 是否为注册
     * @return 服务器返回值
     */

    suspend fun registerOrResetAccountByEmail(email: String, password: String, verifyCode: String, isRegister: Boolean): Result<HashMap<String, Any>, String> {
        // isRegister false selects resetPassword; true selects registerByEmail. Both results are
        // parsed the same way.
        val resp = if (!isRegister) {
            CloudApiManager.instance.userApi.resetPassword(email, password, verifyCode)
        } else {
            CloudApiManager.instance.userApi.registerByEmail(email, password, verifyCode)
        }
        if (resp.isSuccess) {
            try {
                val resultMap = (resp.result as HashMap<String, Any>?)?.get("result") as HashMap<*, *>

                return Result.Success(resp, resultMap["token"] as String)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Result.Error(resp, resp.responseCode)
    }

    /**
     * 通过CloudApiManager进行网络请求
     *
     * @param key    请求的 key
     * @param params 请求参数
     * @return HashMap<String,   Any>  direct return result from Cloud Code
     */
    suspend fun callRemoteApi(key: String, params: HashMap<String, Any>): CloudResponse<HashMap<String, Any>> {
        // This forwards key and params to sendEmailVerificationCode without parsing the response.
        return CloudApiManager.instance.userApi.sendEmailVerificationCode(key, params)
    }

    suspend fun callRemoteApiWithExtra(key: String, value: String, extras: HashMap<String, Any>): CloudResponse<HashMap<String, Any>> {
        // This forwards to sendMobileVerificationCode, passing value between key and extras.
        return CloudApiManager.instance.userApi.sendMobileVerificationCode(key, value, extras)
    }

    suspend fun callRemoteApiWithPair(key: String, rawData: String): CloudResponse<HashMap<String, Any>> {
        // This forwards key and rawData to validateCode; the caller must inspect the response.
        return CloudApiManager.instance.userApi.validateCode(key, rawData)
    }
}
