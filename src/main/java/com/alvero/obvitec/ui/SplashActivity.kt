/*
 * Runs the app's splash screen: prepareData loads a cache and a conversion map, and navigateNext
 * decides where the user goes next. On first run, navigateNext shows a non-cancelable agreement
 * dialog, and only agreeing continues; later runs skip the dialog. routeToNextScreen reuses the
 * launching intent, points it at FacadeActivity, an exported activity named in its extras, or the
 * home class, and then sets task flags. It starts that activity once the window's decor view has
 * been laid out. onCreate inflates the layout, sets splashShown, updates the night flag and starts
 * a background launch task.
 */
package com.alvero.obvitec.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvitec.qa.R
import com.alvero.hcbase.ui.BaseSplashActivity
import app.binding.SplashBinding
import app.cache.CacheInitializer
import app.common.HtmlUtils
import app.language.ChineseConverter
import app.prefs2.AppSettings
import app.shell.AppConfig
import app.shell.ThemeManager
import app.sound.PlayListManager
import app.soundmodel.SoundLanguage
import app.widget.AgreementDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import startup.LaunchTask

@Route(path = "/Splash/SplashActivity")
class SplashActivity : BaseSplashActivity() {

    companion object {
        @JvmField
        var splashShown  = 0;
        private val TAG = SplashActivity::class.java.simpleName
    }
    /**
     * Null until onCreate inflates it, so routeToNextScreen uses safe calls and skips the
     * background change if it is unset.
     */
    private var binding: SplashBinding? = null

    override suspend fun prepareData() {
        CacheInitializer.init(this)
        ChineseConverter.loadMap()
    }

    /**
     * Looks the class up in this app's package; an undeclared name throws NameNotFoundException
     * and yields false, so the routing falls through to the home activity.
     */
    private fun isExportedActivity(className: String): Boolean {
        return try {
            packageManager.getActivityInfo(ComponentName(this, className), 0).exported
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 根据启动参数决定跳转目标，布局完成后设置启动页背景并跳转
     */
    private fun routeToNextScreen() {
        // The launching intent is reused so its extras travel to the next screen; a fresh home
        // intent is built only when none exists.
        val intent: Intent = intent ?: Intent(this, getHomeActivityClass())
        val goToFacadeUI = intent.getBooleanExtra("GO_TO_FACADE_UI", false)
        val nextActivityClass =
            intent.getStringExtra("ORIGIN_CLASS")

        val goToOriginActivity =
            intent.getBooleanExtra("GO_TO_ORiGIN_ACTIVITY", false)
        // Case order matters: if both GO_TO_FACADE_UI and GO_TO_ORiGIN_ACTIVITY are true,
        // FacadeActivity wins; the origin class is used only when it is non-empty and exported.
        when {
            goToFacadeUI -> {
                intent.setClass(this, FacadeActivity::class.java)
            }
            goToOriginActivity && !TextUtils.isEmpty(nextActivityClass) && isExportedActivity(nextActivityClass!!) -> {
                intent.setClassName(this, nextActivityClass!!)
            }
            else -> {
                intent.setClass(this, getHomeActivityClass())
            }
        }
        intent.apply {
            // Assigning flags drops any flags the launching intent had. The task-clearing flags
            // depend only on the origin extra, not on the chosen branch, so an origin request that
            // falls back to home keeps the current task.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (!goToOriginActivity) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        window?.decorView?.apply {
            // If a layout pass has already finished, switch at once; otherwise wait for the next
            // layout so the splash background is applied first.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                binding?.root?.setBackgroundResource(R.drawable.bg_splash_page)
                startActivity(intent)
                finish()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed before acting so later layout passes cannot start the activity a
                        // second time.
                        view.removeOnLayoutChangeListener(this)
                        binding?.root?.setBackgroundResource(R.drawable.bg_splash_page)
                        startActivity(intent)
                        finish()
                    }
                })

            }
        }
    }

    override fun navigateNext() {
        // Non-cancelable below, so the user must either agree or browse.
        if (!AppSettings.getInstance().isShowFirstIntoApp()) {
            val dialog = AgreementDialog(this)
            dialog.setBodyHtml(
                resources.getString(
                    if (ThemeManager.isDarkTheme()) R.string.privacy_info_dark else R.string.privacy_info,
                    HtmlUtils.makeLink(
                        AppConfig.getInstance().getRegion(),
                        resources.getString(R.string.click_privacy_info)
                    ),
                    HtmlUtils.makeLink(
                        AppConfig.getInstance().getPackageName(),
                        resources.getString(R.string.click_use_info)
                    )
                )
            )
            dialog.setListener(object : AgreementDialog.AgreementListener {
                override fun onAgree() {
                    // Persisted before routing so the next launch skips the dialog.
                    AppSettings.getInstance().setShowFirstIntoApp(true)
                    // Initialises the play list with every SoundLanguage value.
                    PlayListManager.INSTANCE.initialize(this@SplashActivity, *SoundLanguage.values());
                    routeToNextScreen()
                }

                override fun onBrowse() {
                    // Browsing closes the splash without routing anywhere.
                    finish()
                }
            })
            dialog.setCancelable(false)
            // A failure to show is printed rather than thrown; in that case nothing routes onward
            // and the splash stays open.
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            routeToNextScreen();
        }
    }

    /**
     * The fallback target, used both when no intent exists and when no other case matches.
     */
    open fun getHomeActivityClass(): Class<out Activity?> {
        return MainActivity::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        splashShown = 1
        // 更新夜间模式标志
        ThemeManager.updateNightFlag(resources.configuration.uiMode)

        // GlobalScope on the IO dispatcher, so the task is not cancelled when this activity
        // finishes.
        GlobalScope.launch(Dispatchers.IO) {
            LaunchTask.execute("abc")
        }


    }

}
