package app.text;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import main.CoreApplication;

/**
 * The app shows Chinese in the script of the system language; the simplified-to-traditional map is
 * needed only when that is traditional Chinese.
 */
public final class LanguageChecker {
    private LanguageChecker() {
    }

    public static boolean shouldLoadMap(Context context) {
        return isTraditionalChinese(context);
    }

    public static boolean isTraditionalChinese() {
        return isTraditionalChinese(CoreApplication.getAppContext());
    }

    /** zh with the Hant script, or zh for Taiwan, Hong Kong or Macau. */
    public static boolean isTraditionalChinese(Context context) {
        Locale locale = Build.VERSION.SDK_INT >= 24
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        if (locale == null || !"zh".equals(locale.getLanguage())) {
            return false;
        }
        if ("Hant".equals(locale.getScript())) {
            return true;
        }
        if ("Hans".equals(locale.getScript())) {
            return false;
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }
}
