/*
 * Turns integer login-method codes into display data and decides which methods a login screen
 * offers. Codes run from -999 and -1 through 9; the name, icon and label lookups each cover a
 * different subset and fall back to a default. The two list builders read AppConfig (secret,
 * language, build number, beta flag) on every call, so their output follows the current config.
 * All logic sits in Companion; the static methods forward to it unchanged.
 */
package account.login;

import main.CoreApplication;
import com.obvitec.qa.R;

import app.shell.AppConfig;
import app.supported.SupportedApp;
import app.ui.StringFormatter;

import com.alvero.hcbase.entities.ThirdAuthItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdAuthUtils {
    public static final Companion Companion = new Companion(null);
    /**
     * Seven permission names, returned as-is through getScopeList and getScopes.
     */
    private static final List<String> scopes = CollectionsKt.listOf("email", "user_likes", "user_status", "user_photos", "user_birthday", "public_profile",
            "user_friends");
    /**
     * Base codes for buildAuthTypes, which copies them into a mutable list before adding or
     * removing.
     */
    private static final List<Integer> authTypes = CollectionsKt.listOf(0, 8);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<String> getScopeList() {
            return ThirdAuthUtils.getScopes();
        }

        /**
         * Code 3 and every unlisted code, such as -1 or 7, fall to the default and give
         * "FacebookAuth".
         */
        public final String getAuthName(int authType) {
            switch (authType) {
                case 0:
                    return "WeChatAuth";
                case 1:
                    return "AppleAuth";
                case 2:
                    return "QQAuth";
                case 3:
                default:
                    return "FacebookAuth";
                case 4:
                    return "WeiboAuth";
                case 8:
                    return "HuaweiAuth";
            }
        }

        /**
         * Only the auth type is set; every other field keeps the value this constructor gives it.
         */
        public final ThirdAuthItem createAuthItem(int authType) {
            ThirdAuthItem thirdAuthItem = new ThirdAuthItem(null, 0, null, null, null, null, false, 127, null);
            thirdAuthItem.setAuthType(authType);
            return thirdAuthItem;
        }

        /**
         * Returns a drawable resource id, not a string: -999 and -1 get the more and email icons,
         * 0 to 4 and 8 get their own icons, and anything else, such as 7, gets the default icon.
         */
        public final int getAuthStringRes(int authType) {
            switch (authType) {
                case -999:
                    return R.drawable.ic_login_more;
                case -1:
                    return R.drawable.ic_login_email;
                case 0:
                    return R.drawable.ic_login_wechat;
                case 1:
                    return R.drawable.ic_login_apple;
                case 2:
                    return R.drawable.ic_login_qq;
                case 3:
                    return R.drawable.ic_login_facebook;
                case 4:
                    return R.drawable.ic_login_weibo;
                default:
                    return authType != 8 ? R.drawable.ic_login_default : R.drawable.ic_login_huawei;
            }
        }

        /**
         * Labels come from the application context's resources, so CoreApplication must already
         * hold a context; 9 uses the SupportedApp title, and 5, 6 or any unlisted code give an
         * empty string.
         */
        public final String getAuthLabel(int authType) {
            switch (authType) {
                case -1:
                    String string = CoreApplication.getAppContext().getString(R.string.email);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                    HC\u2026.email)\n                }");
                    return string;
                case 0:
                    String string2 = CoreApplication.getAppContext().getString(R.string.share_wechat);
                    Intrinsics.checkNotNullExpressionValue(string2, "{\n                    HC\u2026wechat)\n                }");
                    return string2;
                case 1:
                    String string3 = CoreApplication.getAppContext().getString(R.string.share_apple);
                    Intrinsics.checkNotNullExpressionValue(string3, "{\n                    HC\u2026_apple)\n                }");
                    return string3;
                case 2:
                    String string4 = CoreApplication.getAppContext().getString(R.string.share_qq);
                    Intrinsics.checkNotNullExpressionValue(string4, "{\n                    HC\u2026are_qq)\n                }");
                    return string4;
                case 3:
                    String string5 = CoreApplication.getAppContext().getString(R.string.share_facebook);
                    Intrinsics.checkNotNullExpressionValue(string5, "{\n                    HC\u2026cebook)\n                }");
                    return string5;
                case 4:
                    String string6 = CoreApplication.getAppContext().getString(R.string.share_sinaweibo);
                    Intrinsics.checkNotNullExpressionValue(string6, "{\n                    HC\u2026aweibo)\n                }");
                    return string6;
                case 5:
                case 6:
                default:
                    return "";
                case 7:
                    String string7 = CoreApplication.getAppContext().getString(R.string.phone);
                    Intrinsics.checkNotNullExpressionValue(string7, "{\n                    HC\u2026.phone)\n                }");
                    return string7;
                case 8:
                    String string8 = CoreApplication.getAppContext().getString(R.string.share_hw);
                    Intrinsics.checkNotNullExpressionValue(string8, "{\n                    HC\u2026are_hw)\n                }");
                    return string8;
                case 9:
                    return SupportedApp.OBVITEC.getTitle();
            }
        }

        /**
         * Fills the two %s slots in order, so ("u", "c") gives <a href="u">c</a>; neither argument
         * may be null.
         */
        public final String formatLink(String url, String content) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(content, "content");
            String formatString = StringFormatter.format("<a href=\"%s\">%s</a>", url, content);
            Intrinsics.checkNotNullExpressionValue(formatString, "formatString(\"<a href=\\\"\u2026\\\">%s</a>\", url, content)");
            return formatString;
        }

        /**
         * Worked case with phone, a non-empty secret and beta on: [0, 8] becomes [7, 0, 8], keeps
         * 0, drops 8 and puts it first, giving [8, 7, 0]; with beta off the result is [7, 0], and
         * with no secret as well it is [7].
         */
        public final List<Integer> buildAuthTypes(boolean withPhone) {
            // Copy, so the removals below leave authTypes as it was.
            List<Integer> list = CollectionsKt.toMutableList(ThirdAuthUtils.getAuthTypes());
            if (withPhone) {
                list.add(0, 7);
            }
            String secret = AppConfig.getInstance().getSecret();
            if (secret == null || secret.length() == 0) {
                // Integer.valueOf makes remove match by value; remove(0) on an int would drop the
                // element at index 0 instead.
                list.remove(Integer.valueOf(0));
            }
            // Both branches drop 8 first, so code 8 appears at most once: at the front when beta
            // is on, absent otherwise.
            if (!AppConfig.getInstance().isBetaEnabled()) {
                list.remove(Integer.valueOf(8));
            } else {
                list.remove(Integer.valueOf(8));
                list.add(0, 8);
            }
            return list;
        }

        /**
         * When bit 1 of mask is set, withPhone is replaced by false before delegating.
         */
        public static List buildAuthTypes$default(Companion companion, boolean withPhone, int mask, Object unused) {
            if ((mask & 1) != 0) {
                withPhone = false;
            }
            return companion.buildAuthTypes(withPhone);
        }

        /**
         * Order follows the checks: 0 when a secret exists, 2 when a language is set, 4 when a
         * build number is set, then -1 always. Code 8 is not in the list before the beta check, so
         * with beta on it is simply put first; for example, beta on and only a secret set gives
         * [8, 0, -1].
         */
        public final List<Integer> getAuthTypeList() {
            List<Integer> arrayList = new ArrayList<>();
            String secret = AppConfig.getInstance().getSecret();
            // isEmpty turns false only for a non-null, non-empty build number.
            boolean isEmpty = true;
            if (!(secret == null || secret.length() == 0)) {
                arrayList.add(0);
            }
            String language = AppConfig.getInstance().getLanguage();
            if (!(language == null || language.length() == 0)) {
                arrayList.add(2);
            }
            String buildNumber = AppConfig.getInstance().getBuildNumber();
            if (buildNumber != null && buildNumber.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                arrayList.add(4);
            }
            arrayList.add(-1);
            if (!AppConfig.getInstance().isBetaEnabled()) {
                // The cast to Object makes remove match the value 8 rather than index 8.
                arrayList.remove((Object) 8);
            } else {
                arrayList.remove((Object) 8);
                arrayList.add(0, 8);
            }
            return arrayList;
        }
    }

    public static final String getAuthName(int authType) {
        return Companion.getAuthName(authType);
    }

    public static final ThirdAuthItem createAuthItem(int authType) {
        return Companion.createAuthItem(authType);
    }

    public static final int getAuthStringRes(int authType) {
        return Companion.getAuthStringRes(authType);
    }

    public static final String getAuthLabel(int authType) {
        return Companion.getAuthLabel(authType);
    }

    public static final String formatLink(String url, String content) {
        return Companion.formatLink(url, content);
    }

    public static final List<Integer> buildAuthTypes(boolean withPhone) {
        return Companion.buildAuthTypes(withPhone);
    }

    public static final List<Integer> getAuthTypeList() {
        return Companion.getAuthTypeList();
    }

    public static final List<String> getScopes() {
        return scopes;
    }

    public static final List<Integer> getAuthTypes() {
        return authTypes;
    }
}
