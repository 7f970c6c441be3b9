// Stand-in for Realm Java (io.realm.DynamicRealm): handed to RealmMigration; the in-memory stand-in keeps no schema to change.
package io.realm;

public class DynamicRealm {
    private final RealmConfiguration configuration;

    DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }
}
