package account

import android.content.Context
import android.content.Intent

/**
 * Tells CurrentUserManager's receiver (and any other listener in the app) how a login or sign-up
 * ended; the broadcasts stay inside the app.
 */
object LoginBroadcaster {
    const val ACTION_LOGIN_SUCCESS = "com.alvero.hcbase.ACTION.LOGIN_SUCCESS"
    const val ACTION_LOGIN_FAIL = "com.alvero.hcbase.ACTION.LOGIN_FAIL"
    const val ACTION_SIGN_UP_SUCCESS = "com.alvero.hcbase.ACTION.SIGN_UP_SUCCESS"
    const val ACTION_SIGN_UP_FAIL = "com.alvero.hcbase.ACTION.SIGN_UP_FAIL"

    @JvmOverloads
    fun onLoginSuccess(context: Context, isSignUp: Boolean = false) {
        send(context, if (isSignUp) ACTION_SIGN_UP_SUCCESS else ACTION_LOGIN_SUCCESS)
    }

    fun onLoginFailure(context: Context) {
        send(context, ACTION_LOGIN_FAIL)
    }

    fun sendSignUpFailBroadcast(context: Context) {
        send(context, ACTION_SIGN_UP_FAIL)
    }

    private fun send(context: Context, action: String) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
