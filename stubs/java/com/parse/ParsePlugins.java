// Stand-in for the Parse Android SDK (not served): com.parse.ParsePlugins, holds what Parse.initialize was given.
package com.parse;

import android.content.Context;

import java.io.File;

public class ParsePlugins {

    private static volatile ParsePlugins instance;

    private final Context applicationContext;
    private final String applicationId;
    private final String server;

    ParsePlugins(Parse.Configuration configuration) {
        if (configuration.server == null || configuration.server.isEmpty()) {
            throw new IllegalArgumentException("Parse server URL is required");
        }
        this.applicationContext = configuration.context;
        this.applicationId = configuration.applicationId;
        this.server = configuration.server.endsWith("/") ? configuration.server : configuration.server + "/";
    }

    static void set(ParsePlugins plugins) {
        instance = plugins;
    }

    public static ParsePlugins get() {
        ParsePlugins plugins = instance;
        if (plugins == null) {
            throw new IllegalStateException("Parse.initialize(...) has not been called");
        }
        return plugins;
    }

    /** Server base URL, always ending with "/". */
    public String server() {
        return server;
    }

    public String applicationId() {
        return applicationId;
    }

    public Context applicationContext() {
        return applicationContext;
    }

    /** Directory for the persisted current user and config; null when no Context was given. */
    File getParseDir() {
        if (applicationContext == null) return null;
        File dir = new File(applicationContext.getFilesDir(), "com.parse");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
