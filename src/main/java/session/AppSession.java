package session;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.language.LocaleManager;
import app.language.LocalePair;
import app.realm.DBSourceConfig;
import app.realm2.RealmCacheManager;
import cachebase.BaseCacheManager;

/**
 * The process's data session: the app context, the database configuration that DbConfigManager
 * supplies, and the cache manager that the screens read their Realm data through. init runs
 * from the Application, start once the caches are registered (CacheInitializer).
 */
public final class AppSession {

    /** Supplies the supported language pairs and each database's source and priority. */
    public interface DbConfigListener {
        int getPriority(String dbName);

        DBSourceConfig getDbSourceConfig(String dbName, LocalePair pair);

        List<LocalePair> getSupportedLanguages();
    }

    private static final AppSession INSTANCE = new AppSession();

    private Context context;
    private DbConfigListener configListener;
    private volatile RealmCacheManager cacheManager;

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DbConfigListener configListener, BaseCacheManager.CacheListener cacheListener) {
        this.context = context.getApplicationContext();
        this.configListener = configListener;
        LocaleManager localeManager = LocaleManager.getInstance();
        localeManager.init(this.context);
        localeManager.setFactory(cacheListener);
    }

    /** Opens the session's cache manager over the caches registered by now. */
    public static void start() {
        INSTANCE.getCacheManager();
    }

    public Context getContext() {
        return context;
    }

    /** Read by the caches for their sources and priorities. */
    public DbConfigListener getDbConfigListener() {
        return configListener;
    }

    public List<LocalePair> getLocalePairs() {
        return configListener == null ? new ArrayList<>() : configListener.getSupportedLanguages();
    }

    public RealmCacheManager getCacheManager() {
        if (cacheManager == null) {
            synchronized (this) {
                if (cacheManager == null) {
                    cacheManager = new RealmCacheManager(false);
                }
            }
        }
        return cacheManager;
    }

    // The screens ask for the same cache manager under these names.

    public RealmCacheManager getDatabase() {
        return getCacheManager();
    }

    public RealmCacheManager getRealm() {
        return getCacheManager();
    }

    public RealmCacheManager getDbContext() {
        return getCacheManager();
    }

    public RealmCacheManager getDatabaseManager() {
        return getCacheManager();
    }

    public RealmCacheManager getDataSource() {
        return getCacheManager();
    }
}
