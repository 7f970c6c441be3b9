/*
 * Signs in through the HMS account kit and hands the resulting authorization code to the listener
 * set up by the base class. attach must run first: it keeps the activity for later toasts, builds
 * sign-in params that ask for an authorization code, and launches the sign-in screen under request
 * code 13001. The host then passes the activity result to onActivityResult, which reports the code
 * on success, or shows the error message and reports a failure.
 */
package account2

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService
import com.alvero.hcbase.account.thirdlib.base.AuthorizeResult
import com.alvero.hcbase.account.thirdlib.base.ShareAndLoginHandle
import toast.ToastUtil

class HuaweiLoginHandle : ShareAndLoginHandle() {

    companion object {
        /**
         * Only results with this request code are handled; any other code is passed to the base
         * class and then ignored here.
         */
        private const val REQ_CODE_LOGIN_HUAWEI = 13001
    }

    private var authService: AccountAuthService? = null
    private var context: Context? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            REQ_CODE_LOGIN_HUAWEI -> {
                //登录
                val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(intent)
                if (authAccountTask.isSuccessful) {
                    val authAccount = authAccountTask.result
                    // Only the authorization code is filled in; this handler passes 8 as the third
                    // argument, where the WeChat handler passes 0.
                    val result = AuthorizeResult(authAccount.authorizationCode, null, 8, null, null)
                    listener?.onAuthorized(result)
                } else {
                    ToastUtil.showToast(context, (authAccountTask.exception as ApiException).message)
                    listener?.onFail()
                }
            }
        }
    }

    override fun attach(activity: Activity, callback: LoginCallback?) {
        super.attach(activity, callback)
        context = activity
        @Suppress("DEPRECATION")
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setAuthorizationCode()
                .createParams()
        authService = AccountAuthManager.getService(activity, authParams)
        activity.startActivityForResult(authService?.signInIntent, REQ_CODE_LOGIN_HUAWEI)
    }

}
