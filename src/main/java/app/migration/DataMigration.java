package app.migration;

import app.cache2.CacheBase;
import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration of the word database for one user. The bundled database is shipped at the module's
 * schema version, so there are no steps yet.
 */
public class DataMigration implements RealmMigration {
    private final String userId;

    public DataMigration(String userId) {
        this.userId = userId;
    }

    public DataMigration(CacheBase cache) {
        this(cache.getUserId());
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
