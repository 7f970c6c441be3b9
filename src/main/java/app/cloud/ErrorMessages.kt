package app.cloud

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.obvitec.qa.R
import main.CoreApplication

/**
 * Texts for the account server's error codes that the login and bind screens show as they are.
 */
object ErrorMessages {

    /**
     * The text for code, or null when the code has none; platformName fills the texts that name
     * the third-party platform.
     */
    fun getErrorMessage(code: Int, platformName: String?): String? {
        val context = CoreApplication.getAppContext()
        return when (code) {
            10000002 -> context.getString(R.string.account_already_bound)
            100000003 -> context.getString(R.string.account_limit_reached)
            100003001 -> context.getString(R.string.cloud_error_account_exists)
            100003002 -> context.getString(R.string.third_party_bound_elsewhere, platformName ?: "")
            100005003 -> context.getString(R.string.error100005003)
            100005004 -> context.getString(R.string.error100005004)
            100000007, 100005002, 100006001, 100006002 -> context.getString(R.string.accountError)
            else -> null
        }
    }

    /**
     * Tells the user, over the screen in front, that the account is frozen (code 100000010).
     */
    object AccountBannedDialog {
        fun showDialog() {
            Handler(Looper.getMainLooper()).post {
                val activity = ActivityUtils.getTopActivity() ?: return@post
                if (activity.isFinishing) return@post
                AlertDialog.Builder(activity)
                    .setMessage(R.string.user_account_is_frozen)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
