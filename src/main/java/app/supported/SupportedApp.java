/*
 * Lists the apps this code supports, each with a package name, a language and a title, and answers
 * through the shared companion whether the running app, as reported by Utils.getApp(), is one of
 * them. matchesPackage walks values() either by language and package together or by package alone,
 * and matchesPackage$default supplies the null language when the caller leaves it out.
 */
package app.supported;

import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SupportedApp {

    /**
     * The only constant; its arguments follow the constructor order packageName, language, title,
     * not the order the fields are declared in.
     */
    OBVITEC("com.alvero.obvitec",
            "JAPANESE", "Sample Dictionary");

    private final String title;

    private final String language;

    private final String packageName;

    /**
     * Single shared instance, built through the marker constructor with null; it holds no state.
     */
    public static final Companion companion = new Companion(null);

    SupportedApp(String packageName,String language, String title) {
        this.packageName = packageName;
        this.language = language;
        this.title = title;

    }

    public final String getTitle() {
        return title;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives a public route to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // With a language: an entry of that language must be the running app.
        // Without one: any entry must be the running app.
        public final boolean matchesPackage(String language) {
            if (language != null) {
                SupportedApp[] apps = SupportedApp.values();
                int count = apps.length;

                for (int index = 0; index < count; ++index) {
                    SupportedApp it = apps[index];
                    // Both the language and the package from Utils.getApp() must match the same entry.
                    if (Intrinsics.areEqual(it.getLanguage(), language) && Intrinsics.areEqual(it.getPackageName(), Utils.getApp().getPackageName())) {
                        return true;
                    }
                }
            } else {
                // Labeled block: break search leaves with the first candidate whose package equals
                // the running one, while running past the end of values() sets match to null.
                SupportedApp match;
                search:
                {
                    SupportedApp[] apps = values();
                    int count = apps.length;
                    int index = 0;

                    while (true) {
                        if (index < count) {
                            SupportedApp candidate = apps[index];
                            if (!Intrinsics.areEqual(Utils.getApp().getPackageName(), candidate.getPackageName())) {
                                ++index;
                                continue;
                            }

                            match = candidate;
                            break search;
                        }

                        match = null;
                        break;
                    }
                }

                if (match != null) {
                    return true;
                }
            }

            return false;
        }

        public static boolean matchesPackage$default(Companion companion, String language, int mask, Object handler) {
            // Bit 1 of mask means the language was not passed, so the search falls back to
            // package-only matching; handler is not used.
            if ((mask & 1) != 0) {
                language = null;
            }

            return companion.matchesPackage(language);
        }


    }
}
