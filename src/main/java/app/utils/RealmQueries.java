/*
 * Typed lookups of Realm model rows by their objectId field. Each public method fixes the model
 * class and passes to findById, which asks the RealmCacheManager for the Realm that serves that
 * class under the given route and queries it. Callers get a managed Realm object or null.
 */
package app.utils;

import android.text.TextUtils;

import com.zalveno.obvitec.core.model.Article;
import com.zalveno.obvitec.core.model.Bookmark;
import com.zalveno.obvitec.core.model.Folder2;
import com.zalveno.obvitec.core.model.RequestStateCache;
import com.zalveno.obvitec.core.model.User;

import app.realm.DbRouteConfig;
import app.realm2.RealmCacheManager;
import io.realm.RealmObject;

/**
 * Finds one stored row by its objectId in the Realm of the cache that holds its class; null when
 * the id is empty or nothing is stored under it.
 */
public final class RealmQueries {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final RealmQueries INSTANCE = new RealmQueries();

    private RealmQueries() {
    }

    public final Bookmark findBookmark(RealmCacheManager manager, DbRouteConfig route, String objectId) {
        return findById(manager, route, Bookmark.class, objectId);
    }

    public final Article findArticle(RealmCacheManager manager, DbRouteConfig route, String objectId) {
        return findById(manager, route, Article.class, objectId);
    }

    public final User findUser(RealmCacheManager manager, DbRouteConfig route, String objectId) {
        return findById(manager, route, User.class, objectId);
    }

    public final Folder2 findFolder(RealmCacheManager manager, DbRouteConfig route, String objectId) {
        return findById(manager, route, Folder2.class, objectId);
    }

    /**
     * The key is matched against the objectId field like the other ids, so a request state is
     * stored with its key in that field.
     */
    public final RequestStateCache findRequestStateCache(RealmCacheManager manager, DbRouteConfig route, String key) {
        return findById(manager, route, RequestStateCache.class, key);
    }

    private static <T extends RealmObject> T findById(RealmCacheManager manager, DbRouteConfig route, Class<T> cls, String objectId) {
        // A null manager or an empty or null id returns null before any Realm is opened.
        if (manager == null || TextUtils.isEmpty(objectId)) {
            return null;
        }
        // findFirst gives null when no row matches; if several rows share the id, only the first
        // in query order is returned.
        return manager.getRealmForClass(cls, route).where(cls).equalTo("objectId", objectId).findFirst();
    }
}
