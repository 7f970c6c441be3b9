/*
 * Configures the encrypted word database as a BaseCacheManager that opens WordDbCache instances.
 * It supplies the DBModule and its schema version, a decoded encryption key, a DataMigration and
 * write permission. It also answers no to deleting the realm when a migration is needed.
 */
package app.realm3;

import cachebase.BaseCacheManager;
import cachebase.CacheRequest;

import android.util.Base64;

import app.language.LocaleManager;

import com.zalveno.obvitec.core.modules.DBModule;

import io.realm.RealmConfiguration;

import java.io.File;

import app.cache2.WordDbCache;
import app.migration.DataMigration;

public class RealmConfig extends BaseCacheManager<WordDbCache, CacheRequest> {
    private final DBModule dbModule;

    public RealmConfig(LocaleManager localeManager, String cacheName) {
        super(localeManager, cacheName);
        dbModule = new DBModule();
    }

    public static byte[] decodeEncryptionKey() {
        char[] encodedChars = ("YOUR_BASE64_REALM_ENCRYPTION_KEY").toCharArray();
        // The eighth character is stored shifted; restore it before decoding.
        encodedChars[7] = (char) (((encodedChars[7]) - 48 - 6) + 48);
        return Base64.decode(String.valueOf(encodedChars), Base64.DEFAULT);
    }

    @Override
    public Object getModule() {
        return dbModule;
    }

    @Override
    public int getSchemaVersion() {
        return dbModule.schemaVersion;
    }

    @Override
    protected byte[] getEncryptionKey() {
        return decodeEncryptionKey();
    }

    @Override
    public boolean isDeleteRealmIfMigrationNeeded() {
        return false;
    }

    @Override
    public boolean isAllowWriteTransactions() {
        return true;
    }

    @Override
    protected WordDbCache createRealm(File realmDirectory, String realmName, CacheRequest request) {
        // Each realm gets this manager, its directory and name, the request's scope and the shared
        // options.
        return new WordDbCache(this, realmDirectory, realmName, request.scope, getOptions());
    }

    @Override
    protected void configureRealm(RealmConfiguration.Builder builder, CacheRequest request) {
        builder.migration(new DataMigration(config));
    }
}
