package cachebase;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.cache2.CacheBase;
import app.language.LocaleManager;
import app.language.LocalePair;
import app.realm.DBSourceConfig;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;
import session.AppSession;

/**
 * One named Realm cache, registered in LocaleManager. For each language pair it creates the cache
 * entry (where the file lives), builds the Realm configuration from the subclass's module, schema
 * version, key and migration, and opens the Realm.
 */
public abstract class BaseCacheManager<T extends CacheBase, S extends CacheEntry> {

    /** Supplies each cache's priority and its bundled source database per language pair. */
    public interface CacheListener {
        int getPriority(String dbName);

        DBSourceConfig getDbSourceConfig(String dbName, LocalePair pair);
    }

    protected final LocaleManager localeManager;
    protected final String name;
    /** The entry of the configuration being built or last built. */
    protected T config;

    private final Schema schema = new Schema();
    private final Map<String, RealmConfiguration> configurations = new HashMap<>();
    private final Map<String, Realm> sharedRealms = new HashMap<>();
    private Context context;

    public BaseCacheManager(LocaleManager localeManager, String name) {
        this.localeManager = localeManager;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The name the cache files are kept under; the cache's name unless a subclass narrows it. */
    protected String getCacheName() {
        return name;
    }

    /** The Realm module object; the word database names it getModule. */
    protected Object createModules() {
        return getModule();
    }

    public Object getModule() {
        return null;
    }

    protected int getVersion() {
        return getSchemaVersion();
    }

    public int getSchemaVersion() {
        return 0;
    }

    protected abstract byte[] getEncryptionKey();

    /** Encrypted caches are opened on demand only; CacheInitializer skips them. */
    public boolean isEncrypted() {
        return true;
    }

    /** A cache without data of its own is enabled when a source database is configured for one of the app's pairs. */
    public boolean isEnabled() {
        CacheListener listener = getOptions();
        if (listener != null) {
            for (LocalePair pair : AppSession.getInstance().getLocalePairs()) {
                if (listener.getDbSourceConfig(getCacheName(), pair) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVisible() {
        return isEnabled();
    }

    /** The user-data caches, which keep what the app stores itself. */
    public boolean isPersistent() {
        return LocaleManager.isCacheName(name);
    }

    public boolean isDeleteRealmIfMigrationNeeded() {
        return false;
    }

    public boolean isAllowWriteTransactions() {
        return true;
    }

    protected T createEntry(File realmDir, String realmName, S request) {
        return createRealm(realmDir, realmName, request);
    }

    protected T createRealm(File realmDir, String realmName, S request) {
        throw new UnsupportedOperationException("Cache " + name + " has no entry type");
    }

    /** Adds the cache's own settings (migration, compaction) to the builder. */
    protected abstract void configureRealm(RealmConfiguration.Builder builder, S request);

    public CacheListener getOptions() {
        return localeManager.getFactory();
    }

    public int getPriority() {
        CacheListener listener = getOptions();
        return listener == null ? 0 : listener.getPriority(name);
    }

    public Schema getSchema() {
        return schema;
    }

    /** Opens the cache once for the request, so its file is made and migrated before use. */
    public void initCache(S request) {
        Realm realm = Realm.getInstance(getConfiguration(request));
        realm.close();
    }

    /** Called once all pairs are initialised; keeps the context the entries are set up with. */
    public void finishInit(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the cache for the request. A shared Realm stays open in this manager until refresh;
     * otherwise the caller gets its own instance and closes it.
     */
    public UrlNormalizer<S> load(boolean shared, S request) {
        RealmConfiguration configuration = getConfiguration(request);
        Realm realm;
        if (shared) {
            synchronized (sharedRealms) {
                realm = sharedRealms.get(configuration.getPath());
                if (realm == null || realm.isClosed()) {
                    realm = Realm.getInstance(configuration);
                    sharedRealms.put(configuration.getPath(), realm);
                }
            }
        } else {
            realm = Realm.getInstance(configuration);
        }
        return new UrlNormalizer<>(request, realm);
    }

    /** Closes the shared Realms and forgets the configurations, so the next load builds them anew. */
    public void refresh() {
        synchronized (sharedRealms) {
            for (Realm realm : sharedRealms.values()) {
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
            sharedRealms.clear();
        }
        synchronized (configurations) {
            configurations.clear();
        }
    }

    private RealmConfiguration getConfiguration(S request) {
        String cacheName = getCacheName();
        String key = request.getScope().getCodeString() + File.separator + cacheName;
        synchronized (configurations) {
            RealmConfiguration configuration = configurations.get(key);
            if (configuration == null) {
                configuration = buildConfiguration(cacheName, request);
                configurations.put(key, configuration);
            }
            return configuration;
        }
    }

    private RealmConfiguration buildConfiguration(String cacheName, S request) {
        T entry = createEntry(localeManager.getCacheDir(), cacheName, request);
        config = entry;
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .name(entry.getRealmFileName())
                .directory(entry.getDirectory())
                .modules(createModules())
                .schemaVersion(getVersion())
                .allowWritesOnUiThread(isAllowWriteTransactions())
                .allowQueriesOnUiThread(true);
        byte[] key = getEncryptionKey();
        if (key != null) {
            builder.encryptionKey(key);
        }
        if (isDeleteRealmIfMigrationNeeded()) {
            builder.deleteRealmIfMigrationNeeded();
        }
        configureRealm(builder, request);
        RealmConfiguration configuration = builder.build();
        entry.configure(configuration, context != null ? context : AppSession.getInstance().getContext());
        return configuration;
    }

    /** The model classes this cache holds; empty until a subclass adds them or init reads the module. */
    public class Schema {
        private final Set<Class<?>> modelClasses = new LinkedHashSet<>();

        public Set<Class<?>> getModelClasses() {
            return modelClasses;
        }

        /** Takes the classes of the cache's Realm module when none were added. */
        public void init() {
            if (!modelClasses.isEmpty()) {
                return;
            }
            Object module = createModules();
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation != null) {
                for (Class<?> cls : annotation.classes()) {
                    modelClasses.add(cls);
                }
            }
        }
    }
}
