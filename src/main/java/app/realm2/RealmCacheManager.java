/*
 * Hands out Realm instances for the locale's cache databases. When useSingleRealm is set, each
 * call requests a fresh instance; otherwise instances are kept in a per-name map and a list that
 * are reused until close. getRealmForClass finds the persistent cache whose schema contains the
 * model class and opens that database, or "cache" when none does. close releases only the map and
 * list held here; instances handed out in single mode are not tracked.
 */
package app.realm2;

import app.utils.RealmUtils;

import app.language.LocaleManager;
import app.realm.DbRouteConfig;

import cachebase.BaseCacheManager;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealmCacheManager {
    private List<Realm> realmList;
    private final HashMap<String, Realm> realmMap = new HashMap<>();
    private final boolean useSingleRealm;

    public RealmCacheManager(boolean useSingleRealm) {
        this.useSingleRealm = useSingleRealm;
    }

    /**
     * A user-cache name is rejected only when a new instance is requested, and getRealmForClass
     * passes false. A cached Realm that has been closed is replaced by a new request.
     */
    private Realm getRealm(String dbName, boolean newInstance) {
        if (LocaleManager.isCacheName(dbName) && newInstance) {
            throw new IllegalArgumentException("current dbType is user cache DB, please use getLanguageUserCacheDB method!");
        }
        if (this.useSingleRealm) {
            return LocaleManager.requestCache(true, dbName).realm;
        }
        Realm realm = this.realmMap.get(dbName);
        if (realm == null || realm.isClosed()) {
            realm = LocaleManager.requestCache(false, dbName).realm;
            this.realmMap.put(dbName, realm);
        }
        return realm;
    }

    private static List<Realm> getRealms(boolean singleton, boolean oldVersion) {
        List<Realm> list = new ArrayList<>();
        for (BaseCacheManager m : LocaleManager.getInstance().getVisibleCaches(oldVersion)) {
            list.add(LocaleManager.requestCache(singleton, m.getName()).realm);
        }
        return list;
    }

    /**
     * The first persistent cache whose schema lists cls is used, and its schema is initialized
     * before its name is returned. dbRouteConfig is not read.
     */
    private static String findDbName(Class<? extends RealmObject> cls, DbRouteConfig dbRouteConfig) {
        for (BaseCacheManager m : LocaleManager.getInstance().getPersistentCaches()) {
            if (m.getSchema().getModelClasses().contains(cls)) {
                m.getSchema().init();
                return m.getName();
            }
        }
        return "cache";
    }

    public void close() {
        List<Realm> list = this.realmList;
        if (list != null) {
            RealmUtils.closeAll(list);
            this.realmList.clear();
            this.realmList = null;
        }
        RealmUtils.closeAll(new ArrayList<>(this.realmMap.values()));
        this.realmMap.clear();
    }

    public Realm getRealmForClass(Class<? extends RealmObject> cls, DbRouteConfig dbRouteConfig) {
        return getRealm(findDbName(cls, dbRouteConfig), false);
    }

    /**
     * In shared mode the list is built once, using the oldVersion of the first call, and is
     * returned to every later call until close.
     */
    public List<Realm> getAllRealms(boolean oldVersion) {
        if (this.useSingleRealm) {
            return getRealms(true, oldVersion);
        }
        if (this.realmList == null) {
            this.realmList = getRealms(false, oldVersion);
        }
        return this.realmList;
    }
}
