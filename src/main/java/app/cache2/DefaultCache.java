/*
 * Sets up a Realm cache whose file, user_cache_db_V1.realm, sits in the code-string/user_cache_db
 * directory.
 */
package app.cache2;

import app.language.LocalePair;

import java.io.File;

public class DefaultCache extends ScopedCache {

    public DefaultCache(File cacheDir, String userId, LocalePair userProvider) {
        super(cacheDir, userId, userProvider, "user_cache_db_V1.realm", "user_cache_db");
    }

}
