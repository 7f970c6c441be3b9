/*
 * Builds the settings screen on the preference framework. It picks a preference XML by login
 * state, wires each row's click to navigation, the system locale screen or an in-place toggle, and
 * gives every row a light or dark layout for the current theme. onViewCreated registers the
 * fragment as a theme listener, attaches handlers, fills summaries and starts observing unbind
 * results, and onDestroy unregisters that listener. updateUI picks each row's layout from its
 * place in its group, and onThemeChange reruns it and then makes the list rebind. A lazily built
 * view model sends third-party unbind requests and reports the outcome as a centred toast.
 */
package com.alvero.obvitec.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.zalveno.obvitec.core.model.RequestStateCache
import com.obvitec.qa.R
import com.alvero.hcbase.entities.BindAccountItem
import com.alvero.hcbase.ui.BaseActivity
import com.alvero.hcbase.ui.SettingsActivity
import com.alvero.hcbase.ui.ThemeActivity
import com.alvero.hcbase.ui.fragment.BaseSettingFragment
import com.alvero.hcbase.widget.TextViewPreference
import com.alvero.obvitec.ui.AboutActivity
import com.alvero.obvitec.ui.MineExtensionSettingActivity
import account.AppConfigManager
import account.CurrentUserManager
import account.LoginGuard
import country.BindingCenterRepository
import app.text.LanguageChecker
import account.device.vm.DataViewModelFactory
import account.device.vm.BindThirdPartyViewModel
import app.sound.SoundLoader
import app.dialog2.DialogBuilder
import app.common.KanaModeHelper
import kana.PhoneticMode
import session.AppSession
import app.helper.DialogUtilsKt.showSingleChoiceDialog
import app.shell.AppConfig
import app.shell.ThemeManager
import app.util.BindWxConfig
import app.prefs.MojidicSettings
import app.prefs2.AppSettings
import app.prefs2.CachePreferences
import app.ui.ActivityTransitionUtils
import app.ui.NavigationBarUtils
import app.ui.StringFormatter
import app.analytics.track.EventTracker
import java.io.File

/**
 * Registered under a router path so it can be created from that path. It implements ThemeListener
 * so ThemeManager can call onThemeChange while the fragment is registered.
 */
@Route(path = "/SettingsCustom/SettingsFragment")
class SettingFragment : BaseSettingFragment(), ThemeManager.ThemeListener {
    /**
     * Built on first access, scoped to this fragment, through a factory that wraps a new
     * BindingCenterRepository. Both the unbind dialog and initObserver touch it, so whichever runs
     * first creates it.
     */
    private val viewModel: BindThirdPartyViewModel by lazy {
        ViewModelProvider(this, DataViewModelFactory(BindingCenterRepository())).get(BindThirdPartyViewModel::class.java)
    }

    /**
     * Chooses the preference XML from login state at the moment this is called: a logged-out user
     * gets the reduced layout, and every other user gets the full one.
     */
    override fun getXmlID(): Int {
        return if (!CurrentUserManager.isLoggedIn) {
            R.xml.obvitec_preference_no_login_setting
        } else {
            R.xml.obvitec_preference_setting
        }
    }

    /**
     * 获取用户相关的缓存大小
     */
    private fun getUserCacheSize(): String {
        // Adds up the sizes of four user-related stores: the online sound cache directory, the
        // parse_user folder under filesDir, the CachePreferences backing file, and the Realm file
        // that holds RequestStateCache.
        var cacheSize: Long = 0
        //1. SoundLoader cache dir
        cacheSize += FileUtils.getLength(SoundLoader.getOnlineCacheDir())
        //2. filesDir/parse_user
        val path = File(context?.filesDir, "parse_user")
        cacheSize += FileUtils.getLength(path)
        //3. CachePreferences file
        cacheSize += FileUtils.getLength(CachePreferences.getInstance().getPreferencesFile())
        //4. RequestStateCache path
        val filePath = AppSession.getInstance().getDatabaseManager().getRealmForClass(RequestStateCache::class.java, null).configuration.path
        val coreFile = File(filePath)
        cacheSize += FileUtils.getLength(coreFile)

        // The total is formatted with zero decimals. For example, 3,145,728 bytes becomes "3MB"
        // and is put into the summary string.
        return getString(R.string.setting_cache_clear_user_cache_summary, ConvertUtils.byte2FitMemorySize(cacheSize, 0))
    }

    /**
     * Runs the base clearing step first and then wipes every CachePreferences entry.
     */
    override fun doClearUserCache() {
        super.doClearUserCache()
        // apply() writes in the background, so the file may still exist for a moment. For that
        // reason the summary is set straight to a formatted zero instead of calling
        // getUserCacheSize again.
        CachePreferences.getInstance().getPreferences().edit()
            .clear()
            .apply()
        (clearUserCache as TextViewPreference).setSummaryText(getString(R.string.setting_cache_clear_user_cache_summary, ConvertUtils.byte2FitMemorySize(0L, 0)))
    }

    /**
     * Adds this screen's preference keys, each paired with the Preference class it is declared as,
     * on top of the base map. A new row added to the XML needs its key and class added here as
     * well.
     */
    override fun initPreferenceMap(): HashMap<String?, Class<out Preference>> {
        val map: HashMap<String?, Class<out Preference>> = super.initPreferenceMap()
        map.put("setting_search_history", PreferenceCategory::class.java)
        map["setting_search_history_import_to_fav"] = SwitchPreference::class.java
        map["setting_auto_search_history_import_to_fav"] = SwitchPreference::class.java
        map["setting_auto_search_history_bookmark_import_to_fav"] = SwitchPreference::class.java
        map["category_search"] = Preference::class.java
        map["spell_mode_setting"] = TextViewPreference::class.java
        map["language_mode_setting"] = TextViewPreference::class.java
        map["bright_mode_setting"] = SwitchPreference::class.java
        map["third_party_binding_setting"] = TextViewPreference::class.java
        map["personalized_recommendations_setting"] = SwitchPreference::class.java
        map["function_settings"] = PreferenceCategory::class.java
        map["theme_setting"] = TextViewPreference::class.java
        map["customize_search_page_setting"] = TextViewPreference::class.java
        map["ext_setting"] = TextViewPreference::class.java
        map["system_settings"] = PreferenceCategory::class.java
        map["feedback_setting"] = TextViewPreference::class.java
        map["about_moji_setting"] = TextViewPreference::class.java
        map["user_logout"] = Preference::class.java
        map["bind_service_platform"] = TextViewPreference::class.java
        return map
    }

    /**
     * Removes the listener added in onViewCreated. Without this, ThemeManager would keep calling
     * onThemeChange on a fragment that is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThemeManager.removeThemeListener(this)
    }

    // 不调用 super，不保存状态
    override fun onSaveInstanceState(outState: Bundle) {
    }

    // 解绑第三方账号的确认弹窗
    private fun unbindThirdPartyTipsDialog(item: BindAccountItem) {
        // The positive button only closes the dialog. The default negative button closes it and
        // then asks the view model to unbind the item's account type, and the outcome comes back
        // through unbindResult.
        DialogBuilder(context).build().apply {
            val title = this@SettingFragment.getString(R.string.unbind_wechat_title, item.title)
            setTitleText(title)
            setPositiveButton {
                dismiss()
            }
            setDefaultNegativeButton {
                dismiss()
                viewModel.unBindThirdPartyAuthUser(item.accountType)
            }.show()
        }
    }


    fun initObserver() {
        // Bound to viewLifecycleOwner, so it must run after the view exists; onViewCreated calls
        // it last. Each result is shown as a success or failure toast.
        viewModel.unbindResult.observe(viewLifecycleOwner) {
            // A result that arrives while the fragment is not resumed is dropped without a toast.
            if (!isResumed) {
                return@observe
            }
            ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(if (it) getString(R.string.unbind_succeed) else getString(R.string.unbind_error_tips))
        }
    }

    /**
     * Reruns updateUI so every row gets the layout for the new theme. The host and the list are
     * then refreshed so the change shows right away.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onThemeChange() {
        updateUI()

        val activity = activity
        // The host is restyled only when it is a SettingsActivity. It gets the theme drawable as
        // its background, the toolbar is updated, and in dark theme the navigation bar turns
        // night-coloured and the title light, or the reverse in light theme.
        if (activity is SettingsActivity) {
            activity.setRootBackground(ThemeManager.getThemeDrawable())
            activity.getDefaultToolbar().updateTheme()
            if (ThemeManager.isDarkTheme) {
                NavigationBarUtils.setNavigationBarColor(
                    activity,
                    resources.getColor(R.color.theme_background_color_night)
                )
                activity.getDefaultToolbar().titleView
                    .setTextColor(resources.getColor(R.color.color_fafafa))
            } else {
                NavigationBarUtils
                    .setNavigationBarColor(activity, resources.getColor(R.color.theme_background_color))
                activity.getDefaultToolbar().titleView
                    .setTextColor(resources.getColor(R.color.color_3a3a3a))
            }
        }
        // Changing layout resources does not redraw rows that are already bound. A full dataset
        // change makes the list bind every row again with its new layout.
        val adapter = listView.adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeThemeListener in onDestroy.
        ThemeManager.addThemeListener(this)

        // 【账号与安全】
        findPreference<TextViewPreference>("account_and_security_setting")?.let {
            it.setOnPreferenceClickListener { _ ->
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                EventTracker.logClick("mySettings_account")
                ARouter.getInstance().build("/Account/AccountAndSecuritySettingsActivity").navigation(context)
                // Returning false leaves the click unhandled, so the preference framework carries
                // on with its default handling after navigation. The other navigation rows return
                // false for the same reason.
                false
            }
        }

        // 【主题】
        findPreference<TextViewPreference>("theme_setting")?.let { it ->
            it.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                val intent = Intent(context, ThemeActivity::class.java)
                ActivityTransitionUtils.startActivityFromContext(
                    view.context,
                    intent
                )
                EventTracker.logClick("my_theme")
                false
            }
        }

        // 【自定义搜索页】
        findPreference<TextViewPreference>("customize_search_page_setting")?.let { it ->
            it.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                val router = ARouter.getInstance().build("/mine/CustomizeSearch")
                ActivityTransitionUtils.navigateWithTransition(
                    router,
                    view.context
                )
                EventTracker.logClick("my_customSearch")
                false
            }
        }

        // 【扩展】
        findPreference<TextViewPreference>("ext_setting")?.let { it ->
            it.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                ActivityTransitionUtils.startActivityFromContext(
                    view.context,
                    Intent(view.context, MineExtensionSettingActivity::class.java)
                )
                EventTracker.logClick("my_expand")
                false
            }
        }

        // 【语言】
        findPreference<TextViewPreference>("language_mode_setting")?.let { item ->
            item.setSummaryText(getString(if (LanguageChecker.isTraditionalChinese(context)) R.string.setting_page_language_value_tra else R.string.setting_page_language_value_zh))
            item.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                // Opens the system locale settings instead of an in-app picker. The summary only
                // shows whether the device is using Traditional or Simplified Chinese.
                val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)
                ActivityTransitionUtils.startActivityFromContext(
                    requireActivity(),
                    intent
                )
                false
            }
        }

        // 【拼写模式】
        findPreference<TextViewPreference>("spell_mode_setting")?.let { item ->
            item.setSummaryText(getString(KanaModeHelper.getCurrentModeIndex()))
            item.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                val title = getString(R.string.select_spell_mode)
                val enums = PhoneticMode.getLabels(requireContext())
                // Maps the stored spell mode to the position that is pre-selected in the dialog.
                // The chosen position is turned back into a mode with PhoneticMode.fromIndex, so
                // the label order and the index order must match.
                val checkedItem = KanaModeHelper
                    .getModeIndexFor(AppSettings.getInstance().spellMode)
                // After a choice is saved, the summary is read again through getCurrentModeIndex.
                // Its result is passed to getString, so it acts as a string resource id.
                showSingleChoiceDialog(context, title, enums, checkedItem) { which: Int ->
                    AppSettings.getInstance()
                        .setSpellMode(PhoneticMode.fromIndex(which))
                    item.setSummaryText(getString(KanaModeHelper.getCurrentModeIndex()))
                }
                false
            }
        }

        // 【亮屏模式】
        findPreference<SwitchPreference>("bright_mode_setting")?.let { item ->
            item.setChecked(MojidicSettings.getInstance().isBrightModeEnabled())
            item.setOnPreferenceClickListener {
                // The new state is the stored setting flipped, not the switch's own checked value.
                // The window's keep-screen-on flag, the switch and the stored setting are then all
                // set to that one value, so they stay in step.
                val checked = !MojidicSettings.getInstance().isBrightModeEnabled()
                val context = context
                if (context is BaseActivity) {
                    if (checked) {
                        context.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
                item.setChecked(checked)
                MojidicSettings.getInstance().setBrightModeEnabled(checked)
                // Unlike the navigation rows, this returns true so the click is marked as handled.
                return@setOnPreferenceClickListener true
            }
        }

        // 【清除用户相关数据】
        (clearUserCache as? TextViewPreference)?.setSummaryText(getUserCacheSize())

        // 【反馈】
        findPreference<TextViewPreference>("feedback_setting")?.let { item ->
            item.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                // A logged-in user goes to quick feedback. Anyone else is sent through LoginGuard
                // instead.
                if (CurrentUserManager.isLoggedIn) {
                    ActivityTransitionUtils.navigateWithTransition(
                        ARouter.getInstance().build("/Main/QuickFeedback"),
                        view.context
                    )
                } else {
                    // The view's context is cast to Activity, so this path expects the fragment to
                    // sit directly in an activity.
                    LoginGuard.getInstance2().runIfLoggedIn(view.context as Activity, 0, null)
                }

                false
            }
        }

        // 【关于】
        findPreference<TextViewPreference>("about_moji_setting")?.let { item ->
            item.setSummaryText(
                StringFormatter.format(
                    "%s%s",
                    "v",
                    AppConfig.getInstance().getVersionName()
                )
            )
            // The summary above shows "v" plus the version name, so version 5.2.0 reads "v5.2.0".
            item.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                EventTracker.logClick("mySettings_about")
                ActivityTransitionUtils.startActivityFromContext(
                    view.context,
                    Intent(view.context, AboutActivity::class.java)
                )
                false
            }
        }

        // 【退出登录】
        findPreference<Preference>("user_logout")?.let { item ->
            item.setOnPreferenceClickListener {
                if (isActivityDestroyed) {
                    return@setOnPreferenceClickListener false
                }

                EventTracker.logClick("mySettings_signOut")
                CurrentUserManager.logout()
                // The handler is removed once logout has run. Extra taps before the activity
                // finishes then do nothing and cannot call logout a second time.
                item.setOnPreferenceClickListener(null)

                // RESULT_OK tells the activity that opened settings that the user logged out, and
                // the settings screen then closes.
                baseCompatActivity?.setResult(Activity.RESULT_OK)
                baseCompatActivity?.finish()

                false
            }
        }

        // Called last, once the view and viewLifecycleOwner exist.
        initObserver()
    }

    override fun updateUI() {
        super.updateUI()
        // The base refresh always runs, but the rows below are styled only while the activity is
        // alive.
        if (isActivityDestroyed) return

        // 【账号与安全】
        findPreference<TextViewPreference>("account_and_security_setting")?.let {
            // Each row's layout pairs a theme with its position in a group. The 56 layouts are for
            // rows that stand alone, and top, middle and bottom build one card. Every layout
            // choice below repeats this check against ThemeManager.isDarkTheme.
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_56_dark else R.layout.item_layout_preference_56)
        }

        // 【绑定服务号】
        findPreference<TextViewPreference>("bind_service_platform")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_56_dark else R.layout.item_layout_preference_56)
            // The row is shown only when BindWxConfig allows it. updateUI runs on every theme
            // change, so this is checked again each time.
            it.setVisible(BindWxConfig.shouldShowBindWxService())
        }

        // 【功能设置】
        findPreference<Preference>("function_settings")?.let {
            it.setLayoutResource(R.layout.item_layout_preference_group_title)
        }

        // 【发音】
        findPreference<TextViewPreference>("pronunciation_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_top_dark else R.layout.item_layout_preference_top)
        }

        // 【主题】
        findPreference<TextViewPreference>("theme_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_56_dark else R.layout.item_layout_preference_56)
        }

        // 【自定义搜索页】
        findPreference<TextViewPreference>("customize_search_page_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_middle_dark else R.layout.item_layout_preference_middle)
        }

        // 【悬浮搜索】
        findPreference<TextViewPreference>("float_search_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_middle_dark else R.layout.item_layout_preference_middle)
        }

        // 【扩展】
        findPreference<TextViewPreference>("ext_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_bottom_dark else R.layout.item_layout_preference_bottom)
        }

        // 【系统】
        findPreference<Preference>("system_settings")?.let {
            it.setLayoutResource(R.layout.item_layout_preference_group_title)
        }

        // 【语言】
        findPreference<TextViewPreference>("language_mode_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_top_dark else R.layout.item_layout_preference_top)
            // The language row is hidden only in a premium build where isLanguageSupported is
            // false. In every other case it stays visible.
            it.setVisible(AppConfigManager.getInstance().isLanguageSupported() || !AppConfig.getInstance().isPremium())
        }

        // 【拼写模式】
        findPreference<TextViewPreference>("spell_mode_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_middle_dark else R.layout.item_layout_preference_middle)
        }

        // 语言项隐藏时，亮屏模式是系统分组的第一项
        findPreference<SwitchPreference>("bright_mode_setting")?.let {
            // Uses the same test as the language row's visibility. In a premium build with
            // language unsupported, the language row is hidden and this switch gets the top
            // layout. Otherwise it sits in the middle, below the language row.
            val layout =
                if ( AppConfigManager.getInstance().isLanguageSupported() || !AppConfig.getInstance().isPremium()) {
                    if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_middle_dark else R.layout.item_layout_preference_middle
                } else {
                    if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_top_dark else R.layout.item_layout_preference_top
                }
            it.setLayoutResource(layout)
        }

        // 【清除缓存】
        findPreference<TextViewPreference>("setting_cache_clear_user_cache")?.let { item ->
            item.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_middle_dark else R.layout.item_layout_preference_middle)
        }

        // 【个人化推荐】
        findPreference<SwitchPreference>("personalized_recommendations_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_bottom_dark else R.layout.item_layout_preference_bottom)
        }

        // 【退出登录】
        findPreference<Preference>("user_logout")?.let {
            // Logout uses a single red-button layout whatever the theme.
            it.setLayoutResource(R.layout.item_layout_preference_red_button)
        }

        // 【关于】
        findPreference<TextViewPreference>("about_moji_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_56_dark else R.layout.item_layout_preference_56)
        }

        // 【反馈】
        findPreference<TextViewPreference>("feedback_setting")?.let {
            it.setLayoutResource(if (ThemeManager.isDarkTheme) R.layout.item_layout_preference_56_dark else R.layout.item_layout_preference_56)
        }
    }
}
