/*
 * Cache manager named user_cache holding User models and producing app.cache2.UserCache entries
 * scoped by the request.
 */
package app.cache;

import com.zalveno.obvitec.core.model.User;

import java.io.File;

import app.language.LocaleManager;
import cachebase.CacheRequest;

public class UserCache extends BaseCacheModule<app.cache2.UserCache, CacheRequest> {

    public UserCache(LocaleManager appDBManager) {
        super(appDBManager, "user_cache");
        getSchema().getModelClasses().add(User.class);
    }

    /**
     * Qualified because the simple name UserCache denotes this manager.
     */
    @Override
    protected app.cache2.UserCache createEntry(File realmDir, String realmName, CacheRequest request) {
        return new app.cache2.UserCache(realmDir, realmName, request.scope);
    }
}
