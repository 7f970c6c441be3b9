package app.prefs2;

/**
 * Whether the question detail screen still shows its "follow this question" hint. It shows until
 * the user closes it or taps follow once; kept in AppSettings' preferences.
 */
public final class FollowHintPrefs {

    private static final String KEY = "question_detail_follow_hint_shown";

    private FollowHintPrefs() {
    }

    public static boolean isShown(AppSettings settings) {
        return settings.sp.getBoolean(KEY, true);
    }

    public static void setShown(AppSettings settings, boolean shown) {
        settings.sp.edit().putBoolean(KEY, shown).apply();
    }
}
