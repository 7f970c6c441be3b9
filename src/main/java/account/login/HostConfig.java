/*
 * Exposes one authority string, read from FileProviderConfig when the class initializes, through a
 * static getter and a matching Companion getter that both return that same stored value.
 */
package account.login;

import app.ui.FileProviderConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HostConfig {
    public static final Companion Companion = new Companion(null);
    private static final String host = FileProviderConfig.fileProviderAuthority;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getHost() {
            return HostConfig.getHost();
        }
    }

    public static final String getHost() {
        return host;
    }
}
