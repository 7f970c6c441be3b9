/*
 * Cache manager named qa_cache that stores Question and Answer models and creates entries of the
 * same-named class in app.cache2.
 */
package app.cache;

import com.zalveno.obvitec.core.model.Answer;
import com.zalveno.obvitec.core.model.Question;

import java.io.File;

import app.language.LocaleManager;
import cachebase.CacheRequest;

public class QaCache extends BaseCacheModule<app.cache2.QaCache, CacheRequest> {

    public QaCache(LocaleManager appDBManager) {
        super(appDBManager, "qa_cache");
        getSchema().getModelClasses().add(Question.class);
        getSchema().getModelClasses().add(Answer.class);
    }

    /**
     * The fully qualified name is needed because the simple name QaCache refers to this class, not
     * the entry type.
     */
    @Override
    protected app.cache2.QaCache createEntry(File realmDir, String realmName, CacheRequest request) {
        return new app.cache2.QaCache(realmDir, realmName, request.scope);
    }
}
