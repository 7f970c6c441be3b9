/*
 * Cache manager named "cache" whose schema holds ItemInFolder, whose cache name is the current
 * user's id, and whose entries are DefaultCache instances scoped by the request.
 */
package app.cache;

import account.CurrentUserManager;

import com.zalveno.obvitec.core.model.ItemInFolder;

import java.io.File;

import app.language.LocaleManager;
import cachebase.CacheRequest;
import app.cache2.DefaultCache;

public class ItemCache extends BaseCacheModule<DefaultCache, CacheRequest> {

    public ItemCache(LocaleManager appDBManager) {
        super(appDBManager, "cache");
        // Model classes are added in the constructor, before DbConfigManager registers the
        // manager.
        getSchema().getModelClasses().add(ItemInFolder.class);
    }

    @Override
    protected String getCacheName() {
        return CurrentUserManager.INSTANCE.getCurrentUserId();
    }

    @Override
    protected DefaultCache createEntry(File realmDir, String realmName, CacheRequest request) {
        return new DefaultCache(realmDir, realmName, request.scope);
    }
}
