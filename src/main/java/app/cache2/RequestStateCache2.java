/*
 * Stores request-state cache data in user_cache_request_state_db_V1.realm, under the
 * code-string/user_cache_request_state_db directory of the given cache root.
 */
package app.cache2;

import app.language.LocalePair;

import java.io.File;

public class RequestStateCache2 extends ScopedCache {

    public RequestStateCache2(File systemCacheDir, String user_id, LocalePair userProvider) {
        super(systemCacheDir, user_id, userProvider, "user_cache_request_state_db_V1.realm", "user_cache_request_state_db");
    }
 
}
