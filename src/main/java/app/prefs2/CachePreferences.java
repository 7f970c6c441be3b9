/*
 * Gives each signed-in user a separate SharedPreferences file of cached draft data, named from the
 * user id plus _cache_settings. getPreferences asks CurrentUserManager for the current user id and
 * keeps the opened preferences per id in a concurrent map. Switching users therefore switches
 * files on the next call. init must run first, since context stays null until then.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import account.CurrentUserManager;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class CachePreferences {
    private Context context;

    private static final CachePreferences INSTANCE = new CachePreferences();

    /**
     * Get the Instance
     *
     * @return CachePreferences
     */
    public static CachePreferences getInstance() {
        return INSTANCE;
    }

    /**
     * 存储不同用户的SharedPreferences实例
     */
    private final ConcurrentHashMap<String, SharedPreferences> preferencesMap = new ConcurrentHashMap<>();

    /**
     * 私有构造函数，防止外部实例化
     */
    private CachePreferences() {
    }

    /**
     * 初始化方法
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 获取当前用户的 SharedPreferences 实例
     *
     * @return SharedPreferences 实例
     */
    public SharedPreferences getPreferences() {
        // 获取当前用户的唯一标识符
        String userId = CurrentUserManager.INSTANCE.getCurrentUserId();

        // 获取或创建该用户的 SharedPreferences
        SharedPreferences preferences = preferencesMap.get(userId);
        if (preferences == null) {
            // On first use of an id the file is opened and remembered, for example id u1 maps to
            // u1_cache_settings. ConcurrentHashMap rejects null keys, so a null user id throws at
            // the get above.
            preferences = context.getSharedPreferences(userId + "_cache_settings", Context.MODE_PRIVATE);
            preferencesMap.put(userId, preferences);
        }
        return preferences;
    }

    public void setNewAnswerTempData(String questionId, String answerId) {
        getPreferences().edit().putString("new_answer_temp_data_" + questionId, answerId).apply();
    }

    public String getNewAnswerTempData(String questionId) {
        // Keyed per question, for example new_answer_temp_data_q1. Returns an empty string when
        // nothing is stored.
        return getPreferences().getString("new_answer_temp_data_" + questionId, "");
    }

    public void setNewQuestionTempData(String questionId) {
        getPreferences().edit().putString("new_question_temp_data", questionId).apply();
    }

    public String getNewQuestionTempData() {
        return getPreferences().getString("new_question_temp_data", "");
    }

    public File getPreferencesFile() {
        String userId = CurrentUserManager.INSTANCE.getCurrentUserId();
        // Points at the file getPreferences opens: the same name plus .xml, under shared_prefs in
        // the app data directory.
        String prefsFilePath = context.getDataDir().getAbsolutePath() + File.separator + "shared_prefs" + File.separator + userId + "_cache_settings.xml";
        return new File(prefsFilePath);
    }
}
