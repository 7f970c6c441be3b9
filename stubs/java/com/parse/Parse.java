// Stand-in for the Parse Android SDK (not served): com.parse.Parse, client set-up (application id and server URL).
package com.parse;

import android.content.Context;

public class Parse {

    private Parse() {
    }

    /** Sets the client up; a second call (e.g. a new Application per test) replaces the first and drops cached state. */
    public static void initialize(Configuration configuration) {
        ParsePlugins.set(new ParsePlugins(configuration));
        ParseUser.clearCurrentUserFromMemory();
        ParseConfig.resetController();
    }

    public static final class Configuration {
        final Context context;
        final String applicationId;
        final String server;

        private Configuration(Builder builder) {
            this.context = builder.context;
            this.applicationId = builder.applicationId;
            this.server = builder.server;
        }

        public static final class Builder {
            private final Context context;
            private String applicationId;
            private String server;

            public Builder(Context context) {
                this.context = context == null ? null : context.getApplicationContext();
            }

            public Builder applicationId(String applicationId) {
                this.applicationId = applicationId;
                return this;
            }

            /** The server's base URL, e.g. http://localhost:1337/parse (a trailing slash is added). */
            public Builder server(String server) {
                this.server = server;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }
}
