package migration;

import cachebase.CacheEntry;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration of an app cache Realm. The caches are at schema version 1, their first, so there are
 * no steps yet.
 */
public class CacheMigration implements RealmMigration {
    private final CacheEntry entry;

    public CacheMigration(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
