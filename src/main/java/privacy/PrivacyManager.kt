package privacy

import app.prefs2.AppSettings

/**
 * Whether the user has accepted the privacy agreement shown on first launch (see SplashActivity).
 */
class PrivacyManager private constructor() {
    val isAgreed: Boolean
        get() = AppSettings.getInstance().isShowFirstIntoApp()

    companion object {
        @JvmStatic
        val instance = PrivacyManager()
    }
}
