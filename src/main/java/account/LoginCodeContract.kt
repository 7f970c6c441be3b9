package account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the companion app (the given intent) for a one-time login code of its account. The answer
 * is the code ("" when that app returned none), or null when the user backed out.
 */
class LoginCodeContract : ActivityResultContract<Intent, String?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.getStringExtra(EXTRA_CODE) ?: ""
    }

    companion object {
        const val EXTRA_CODE = "code"
    }
}
