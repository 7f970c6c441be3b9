/*
 * Places the Qa cache file user_cache_qa_db_V1.realm in the code-string/user_cache_qa_db directory
 * of the cache root.
 */
package app.cache2;

import app.language.LocalePair;

import java.io.File;

public class QaCache extends ScopedCache {

    public QaCache(File systemCacheDir, String user_id, LocalePair userProvider) {
        super(systemCacheDir, user_id, userProvider, "user_cache_qa_db_V1.realm", "user_cache_qa_db");
    }

}
