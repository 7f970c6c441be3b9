/*
 * Picks one logger for the whole process when the class loads, based on whether the Android
 * framework is on the classpath. On Android, AndroidLogger sends messages to Log under the tag
 * "XLog" and exposes a fixed handler map for Bundle and Intent. Elsewhere, the base class prints
 * to standard output and has no handlers. ServiceFactory reads the handler map through
 * getInstance.
 */
package app.infra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.handlers.BundleHandler;
import app.handlers.IntentHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Logger {

    /**
     * Built once during class initialization, so every getInstance call returns this same object.
     */
    private static final Logger instance = createInstance();

    // Uses the Android implementation when the Android framework classes are present.
    private static Logger createInstance() {
        try {
            // On a plain JVM this lookup throws ClassNotFoundException, which selects the console
            // logger below.
            Class.forName("android.os.Build");
            return new AndroidLogger();
        } catch (ClassNotFoundException e) {
            return new Logger();
        }
    }

    public static Logger getInstance() {
        return instance;
    }

    /**
     * Package-private hook; the base version returns an empty immutable map, so callers see no
     * handlers off Android.
     */
    Map<Class<?>, Object> getTypeHandlers() {
        return Collections.emptyMap();
    }

    /**
     * Both levels print to standard output without any level prefix, so errors and warnings look
     * the same here.
     */
    public void error(String message) {
        System.out.println(message);
    }

    public void warn(String message) {
        System.out.println(message);
    }

    static class AndroidLogger extends Logger {

        /**
         * Filled once in the static block and wrapped unmodifiable, so callers of getTypeHandlers
         * cannot add or remove entries.
         */
        private static final Map<Class<?>, Object> typeHandlers;

        static {
            Map<Class<?>, Object> handlers = new HashMap<>();
            handlers.put(Bundle.class, new BundleHandler());
            handlers.put(Intent.class, new IntentHandler());
            typeHandlers = Collections.unmodifiableMap(handlers);
        }

        @Override
        Map<Class<?>, Object> getTypeHandlers() {
            return typeHandlers;
        }

        @Override
        public void error(String message) {
            Log.e("XLog", message);
        }
        @Override
        public void warn(String message) {
            Log.w("XLog", message);
        }
    }
}
