/*
 * Reads and writes app-wide settings in the mojidic_settings SharedPreferences file through one
 * shared instance. These cover first-run and bootstrap flags, auto-opening the first search
 * result, the spelling mode and a review prompt kept per locale. Every accessor goes through sp,
 * which only init sets, so init must run first or sp is null. shouldShowReviewDialog drives the
 * review state: it compares the stored last time and period with now, and when the prompt is due
 * it saves now and moves the period to its next step.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.MojidicSettings;
import app.time.TimeUtils;

import kana.PhoneticMode;

public class AppSettings {
    protected SharedPreferences sp;

    private static final AppSettings instance = new AppSettings();

    private AppSettings() {
    }

    /**
     * 【Desc】 获取Instance
     *
     * @return AppSettings
     */
    public static AppSettings getInstance() {
        return instance;
    }

    /**
     * 【Desc】 获取首次进入应用
     *
     * @return boolean
     */
    public boolean isShowFirstIntoApp() {
        return sp.getBoolean("show_first_into_app", false);
    }

    /**
     * 【Desc】 设置显示首次进入应用
     *
     * @param flag boolean
     */
    public void setShowFirstIntoApp(boolean flag) {
        sp.edit().putBoolean("show_first_into_app", flag).apply();
    }

    /**
     * Init
     */
    public void init(Context context) {
        sp = context.getSharedPreferences("mojidic_settings", Context.MODE_PRIVATE);
        // MojidicSettings keeps the other settings of the same file.
        MojidicSettings.getInstance().init(context);
    }

    /**
     * 获取自动打开第一个搜索结果是否可用
     */
    public boolean isAutoOpenFirstSearchResult() {
        return sp.getBoolean("auto_open_first_search_result_enable", false);
    }

    /**
     * 设置自动打开第一个搜索结果是否可用
     *
     * @param isAutoOpenFirstSearchResult boolean
     */
    public void setAutoOpenFirstSearchResult(boolean isAutoOpenFirstSearchResult) {
        sp.edit().putBoolean("auto_open_first_search_result_enable", isAutoOpenFirstSearchResult).apply();
    }

    /**
     * 【Desc】 获取首次使用Bootstrap
     *
     * @return boolean
     */
    public boolean isFirstUseBootstrap() {
        // Unlike the other flags this one defaults to true, so a fresh install counts as a first
        // use until it is set to false.
        return sp.getBoolean("key_first_use_bootstrap_v2", true);
    }

    /**
     * 【Desc】 设置首次使用Bootstrap
     *
     * @param flag boolean
     */
    public void setFirstUseBootstrap(boolean flag) {
        sp.edit().putBoolean("key_first_use_bootstrap_v2", flag).apply();
    }

    /**
     * 【Desc】 设置已经评价
     *
     * @param status Boolean 已经评价
     */
    public void setHasReviewBefore(Boolean status, String locale) {
        // The key ends in the locale, for example locale ja gives has_review_before_ja, so each
        // locale keeps its own answer. A null status fails when it is unboxed.
        sp.edit().putBoolean("has_review_before_" + locale, status).apply();
    }

    /**
     * 【Desc】 是否之前已经评价
     *
     * @return boolean 已经评价
     */
    public boolean hasReviewBefore(String locale) {
        return sp.getBoolean("has_review_before_" + locale, false);
    }

    /**
     * 【Desc】 获取上次评价弹窗展示时间
     *
     * @return long
     */
    private long getLastReviewDialogShowTime(String locale) {
        long lastShowTime = sp.getLong("last_review_dialog_show_time_" + locale, 0);
        // A stored 0 counts as no time yet: the current time is saved and returned, so the first
        // check starts the waiting clock.
        if (lastShowTime == 0) {
            lastShowTime = TimeUtils.now();
            saveLastReviewDialogShowTime(lastShowTime, locale);
        }
        return lastShowTime;
    }

    /**
     * 【Desc】 获取评论对话框显示周期
     *
     * @return int
     */
    private int getReviewDialogShowingPeriod(String locale) {
        return sp.getInt("review_dialog_showing_period_" + locale, 0);
    }

    /**
     * 【Desc】 更新评论对话框展示周期
     */
    private void updateReviewDialogPeriod(String locale) {
        // Steps the period from 0 to 1, 1 to 7 and 7 to 14. Any other value, including 14 and -1,
        // becomes -1.
        int period = -1;
        int currentPeriod = getReviewDialogShowingPeriod(locale);
        if (currentPeriod == 0) {
            period = 1;
        } else if (currentPeriod == 1) {
            period = 7;
        } else if (currentPeriod == 7) {
            period = 14;
        }
        sp.edit().putInt("review_dialog_showing_period_" + locale, period).apply();
    }

    /**
     * 【Desc】 保存上次评论弹窗展示时间
     *
     */
    private void saveLastReviewDialogShowTime(Long time, String locale) {
        sp.edit().putLong("last_review_dialog_show_time_" + locale, time).apply();
    }

    /**
     * 【Desc】 是否应该显示评论对话框
     *
     * @return boolean
     */
    public boolean shouldShowReviewDialog(String locale) {
        long now = TimeUtils.now();
        long lastTime = getLastReviewDialogShowTime(locale);
        int showingPeriod = getReviewDialogShowingPeriod(locale);
        // 86400000 is one day in milliseconds (24 × 60 × 60 × 1000), passed as the length of one
        // period.
        long target = TimeUtils.plusPeriods(lastTime, showingPeriod, 86400000);
        // A period of -1 blocks the prompt. When the prompt is due, the shown time resets to now
        // and the period advances, so periods of 1, 7 and 14 follow in turn. After that the period
        // is -1 and this returns false from then on.
        if (now > target && getReviewDialogShowingPeriod(locale) >= 0) {
            saveLastReviewDialogShowTime(now, locale);
            updateReviewDialogPeriod(locale);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 【Desc】 重音标注模式
     *
     * @return String
     */
    public String getSpellMode() {
        // Falls back to the key of PhoneticMode.HIRA when no mode is stored.
        return sp.getString("setting_spell_mode", PhoneticMode.HIRA.getKey());
    }

    /**
     * 【Desc】 保存重音标注模式
     *
     * @param mode PhoneticMode
     */
    public void setSpellMode(PhoneticMode mode) {
        sp.edit().putString("setting_spell_mode", mode.getKey()).apply();
    }
}
