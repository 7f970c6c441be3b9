/*
 * Supplies the shared setup for the app's unencrypted cache managers, leaving each subclass to add
 * its model classes and build its own entry type. It fixes the schema modules, version 1, no
 * encryption key and an always-enabled state, and wires migration and compaction into every
 * configuration.
 */
package app.cache;

import com.zalveno.obvitec.core.modules.ObviTecModules;

import app.cache2.ScopedCache;
import app.language.LocaleManager;
import app.realm2.CompactionPolicy;
import cachebase.BaseCacheManager;
import cachebase.CacheEntry;
import io.realm.RealmConfiguration;
import migration.CacheMigration;

public abstract class BaseCacheModule<T extends ScopedCache, S extends CacheEntry> extends BaseCacheManager<T, S>{
    public BaseCacheModule(LocaleManager appDBManager, String name) {
        super(appDBManager, name);
    }

    @Override
    protected Object createModules() {
        return new ObviTecModules.FilesCacheModulesV1();
    }

    @Override
    protected int getVersion() {
        return 1;
    }
    @Override
    protected byte[] getEncryptionKey() {
        return null;
    }
    @Override
    public boolean isEncrypted() {
        return false;
    }
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Each configuration gets a CacheMigration built from the entry and a CompactionPolicy keyed
     * by this manager's name, which Realm consults when the file is opened.
     */
    @Override
    protected void configureRealm(RealmConfiguration.Builder builder, S entry) {
        builder.migration(new CacheMigration(entry))
                .compactOnLaunch(new CompactionPolicy(name));
    }
}
