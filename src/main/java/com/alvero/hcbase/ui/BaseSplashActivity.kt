/*
 * Base splash screen. onCreate starts showTask on an IO coroutine: it runs the subclass's
 * prepareData, then switches to the main thread and calls navigateNext. When isSuperBig is set it
 * navigates at once; otherwise it navigates after the update check reports back. onCreate then
 * carries on synchronously: it refreshes app data, calls the onPrepareLaunch hook, reconciles
 * stored preferences and fetches the web version file. So prepareData may run at the same time as
 * those later steps.
 */
package com.alvero.hcbase.ui

import account.AppDataRefresher
import account.AppUpdateChecker
import account.CurrentUserManager
import account.ServerUrls
import android.app.Activity
import android.os.Bundle
import app.cloud.WebConfigHelper
import app.config.AppInfo
import app.prefs.NormalSettings
import app.shell.AppConfig
import app.ui.DualChannelDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseSplashActivity : Activity() {
    abstract suspend fun prepareData()
    open fun onPrepareLaunch() {}
    protected abstract fun navigateNext()
    private fun showTask() {
        GlobalScope.launch(Dispatchers.IO) {
            prepareData()
            withContext(Dispatchers.Main) {
                // When isSuperBig is set, the update check is skipped entirely.
                if (AppInfo.getInstance().isSuperBig) {
                    navigateNext()
                } else {
                    // All three callback outcomes lead to the same navigateNext, so navigation
                    // does not depend on the user's update choice.
                    AppUpdateChecker.getInstance().checkForUpdate(this@BaseSplashActivity, object : AppUpdateChecker.UpdateCallback {
                        override fun onUpdateAvailable() {
                            navigateNext()
                        }

                        override fun onUpdateNow() {
                            navigateNext()
                        }

                        override fun onUpdateLater() {
                            navigateNext()
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTask()
        AppDataRefresher.refreshAll()
        onPrepareLaunch()
        // Waits on the primary channel in a separate main-thread scope. onCreate does not suspend
        // for it, so the following steps run before the wait finishes.
        MainScope().launch {
            DualChannelDispatcher.INSTANCE.awaitPrimary()
        }
        restorePreferences()
        initPrivacy()
    }

    override fun finish() {
        // Zero animation resources suppress the exit transition when the splash closes.
        overridePendingTransition(0, 0)
        super.finish()
    }

    private fun initPrivacy() {
        WebConfigHelper.fetchWebVersionFile(this)
    }

    /**
     * Compares the server type saved on the previous launch with the type derived from the
     * configured parse server URL.
     */
    private fun restorePreferences() {
        val oldServerType = NormalSettings.getInstance().getLastServerUrlType()
        val serverType = ServerUrls.typeOfServer(AppConfig.getInstance().getParseServerUrl())
        val isLogin = CurrentUserManager.isLoggedIn
        // 服务器类型变化时退出登录
        if (isLogin && oldServerType != serverType) {
            CurrentUserManager.logout()
        }
        // Saved only after the comparison, so the next launch compares against this launch's
        // server type.
        NormalSettings.getInstance().updateServerUrlType(serverType)

        // 加载版本号信息
        NormalSettings.getInstance().updateVersionCode(AppConfig.getInstance().getVersionCode())
        NormalSettings.getInstance().updateVersionName(AppConfig.getInstance().getVersionName())
    }
}
