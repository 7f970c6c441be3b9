/*
 * Cache manager named request_state_cache holding RequestStateCache models, with entries built as
 * app.cache2.RequestStateCache2 from the request scope.
 */
package app.cache;

import com.zalveno.obvitec.core.model.RequestStateCache;

import java.io.File;

import app.language.LocaleManager;
import cachebase.CacheRequest;

public class RequestStateCache2 extends BaseCacheModule<app.cache2.RequestStateCache2, CacheRequest> {

    public RequestStateCache2(LocaleManager appDBManager) {
        super(appDBManager, "request_state_cache");
        getSchema().getModelClasses().add(RequestStateCache.class);
    }

    /**
     * Written fully qualified because the simple name RequestStateCache2 refers to this class.
     */
    @Override
    protected app.cache2.RequestStateCache2 createEntry(File realmDir, String realmName, CacheRequest request) {
        return new app.cache2.RequestStateCache2(realmDir, realmName, request.scope);
    }
}
