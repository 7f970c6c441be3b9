// Stand-in for Realm Java (io.realm.internal.OsObjectStore): only the file lock the app takes around replacing a Realm file.
package io.realm.internal;

import io.realm.RealmConfiguration;

public class OsObjectStore {
    private static final Object LOCK = new Object();

    /**
     * Runs the callback while holding this process's lock for Realm files and returns true. Open
     * Realm instances do not take this lock in the stand-in, so it only keeps callers apart.
     */
    public static boolean callWithLock(RealmConfiguration configuration, Runnable runnable) {
        if (configuration == null || runnable == null) {
            throw new IllegalArgumentException("Non-null configuration and runnable required.");
        }
        synchronized (LOCK) {
            runnable.run();
            return true;
        }
    }
}
