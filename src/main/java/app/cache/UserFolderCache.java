/*
 * Cache manager named user_folder_cache whose schema holds Folder2 and whose entries are
 * FolderCache instances built from directory, name and request scope.
 */
package app.cache;

import com.zalveno.obvitec.core.model.Folder2;

import java.io.File;

import app.cache2.FolderCache;
import app.language.LocaleManager;
import cachebase.CacheRequest;

public class UserFolderCache extends BaseCacheModule<FolderCache, CacheRequest> {

    public UserFolderCache(LocaleManager appDBManager) {
        super(appDBManager, "user_folder_cache");
        getSchema().getModelClasses().add(Folder2.class);
    }

    @Override
    protected FolderCache createEntry(File realmDir, String realmName, CacheRequest request) {
        // The entry's scope is taken directly from the request's scope field.
        return new FolderCache(realmDir, realmName, request.scope);
    }
}
