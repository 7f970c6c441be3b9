/*
 * Builds an encrypted per-user word Realm from a password-protected zipped asset. The constructor
 * takes the file name and the asset path from the listener's DBSourceConfig. configure builds a
 * temporary tmp_cache_word_db config in the same directory and hands it to migrateWordDb. That
 * method wipes the directory when the version stored in AppPrefs differs from the file name. If
 * the target file is then missing, it extracts the asset into the temporary Realm, writes an
 * encrypted copy to the target, test-opens it and records the version.
 */
package app.cache2;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cachebase.BaseCacheManager;
import app.language.LocalePair;
import app.migration.DataMigration;
import app.prefs.AppPrefs;
import app.realm.DBSourceConfig;
import app.realm3.RealmConfig;
import com.blankj.utilcode.util.FileUtils;
import app.utils.RealmUtils;
import app.util.SecretUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;
import io.realm.internal.OsObjectStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class WordDbCache extends ScopedCache {

    /**
     * Supplies the Realm module and schema version for the temporary word database config.
     */
    private final RealmConfig schemaConfig;
    /**
     * Asset path of the zipped database; it is empty when the listener has no config, and
     * migrateWordDb then skips extraction.
     */
    private final String channel;

    public WordDbCache(RealmConfig schemaConfig, File cacheDir, String userId, LocalePair userProvider, BaseCacheManager.CacheListener cacheListener) {
        // getDbSourceConfig is called here and again below because super() must come first; both calls
        // must return the same config.
        super(cacheDir, userId, userProvider, cacheListener.getDbSourceConfig(userId, userProvider) != null ? cacheListener.getDbSourceConfig(userId, userProvider).getDbFileName() : "", "words_db");
        this.schemaConfig = schemaConfig;
        DBSourceConfig config = cacheListener.getDbSourceConfig(userId, userProvider);
        channel = config != null ? config.getDbAssetPath() : "";
    }

    /**
     * Copies the asset to dbTmpZip.zip next to targetPath and unzips it into tempDBDir with the
     * decrypted password. It then moves the first file whose name contains .realm to targetPath
     * and deletes both temporaries.
     */
    private static void extractAssetDb(Context context, String assetName, File targetPath) {

        File zipTargetPath = new File(targetPath.getParent(), "dbTmpZip.zip");
        File zipTempPath = new File(targetPath.getParent(), "tempDBDir");
        if (zipTargetPath.exists()) {
            zipTargetPath.delete();
        }
        if (zipTempPath.exists()) {
            zipTempPath.delete();
        }

        InputStream is = null;

        FileOutputStream outputStream = null;

        // Holds the first close failure so the second stream is still closed before a single error
        // is thrown.
        IOException externalException = null;
        try {
            try {
                is = context.getAssets().open(assetName);

                if (is == null) {
                    throw new RealmFileException(
                            RealmFileException.Kind.ACCESS_ERROR,
                            "Invalid input stream to the asset file: " + assetName
                    );
                }
                outputStream =  new FileOutputStream(zipTargetPath);
                byte[] readBuffer = new byte[4096];
                int read;
                while ((read = is.read(readBuffer)) > -1) {
                    outputStream.write(readBuffer, 0, read);
                }
                outputStream.flush();

            } catch (IOException e) {
                throw new RealmFileException(
                        RealmFileException.Kind.ACCESS_ERROR,
                        "Could not resolve the path to the asset file: " + assetName,
                        e
                );
            }
        } catch (Throwable e) {
            // On failure the streams are closed quietly and the original error is passed on
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw e;
        }

        try {
            is.close();
        } catch (IOException e) {
            externalException = e;
        }

        try {
            outputStream.close();
        } catch (IOException e) {
            if (externalException == null) {
                externalException = e;
            }
        }
        if (externalException != null) {
            throw new RealmFileException(
                    RealmFileException.Kind.ACCESS_ERROR,
                    externalException
            );
        }

        // The password comes from decrypting the two key parts joined in order, part one first.
        ZipFile zipFile = new ZipFile(zipTargetPath, ((SecretUtils.Decryptor.decrypt(zipKeyPartOne() + zipKeyPartTwo())).toCharArray()));

        try {
            // An extraction failure is logged and rethrown as a RealmFileException.
            zipFile.extractAll(zipTempPath.getPath());
        } catch (ZipException e) {
            e.printStackTrace();
            throw new RealmFileException(
                    RealmFileException.Kind.ACCESS_ERROR,
                    e
            );
        }

        // Only names containing .realm qualify; if several match, the first in listFiles order
        // wins, and if none match, targetPath is not created.
        File[] dbs = zipTempPath.listFiles((dir, name) -> isRealmFile(dir, name));

        if (dbs != null && dbs.length > 0) {
            dbs[0].renameTo(targetPath);
        }

        FileUtils.delete(zipTempPath);
        FileUtils.delete(zipTargetPath);
    }

    private static String zipKeyPartOne() {
        return "WM8\\LG\\Xxz";
    }
    private static String zipKeyPartTwo() {
        return "Nq|\u0080+";
    }

    /**
     * The extracted file is named tmp_cache_word_db in the cache directory, the same name and
     * directory as the temporary config built in configure, so opening that config reads the
     * extracted data.
     */
    private static void extractWordDbTmp(Context context, String channel, File parentPath) {
        extractAssetDb(context, channel, new File(parentPath, "tmp_cache_word_db"));
    }

    /**
     * The dir argument is ignored; the test is a substring match on the name alone.
     */
    private static boolean isRealmFile(File dir, String name) {
        return name.contains(".realm");
    }

    @Override
    public void configure(RealmConfiguration builder, Context context) {
        // The temporary config shares this cache's directory, module, schema version and
        // DataMigration, so the extracted file opens under the same schema as the real database;
        // no encryption key is set on it.
        RealmConfiguration tmpWordDbRealmConfiguration = new RealmConfiguration.Builder()
                .name("tmp_cache_word_db")
                .directory(getDirectory())
                .modules(schemaConfig.getModule())
                .migration(new DataMigration(userId))
                .schemaVersion(schemaConfig.getSchemaVersion())
                .allowWritesOnUiThread(true)
                .allowQueriesOnUiThread(true)
                .build();

        // The user's code string is the route, which is also the AppPrefs key under which the
        // database version is stored.
        migrateWordDb(tmpWordDbRealmConfiguration, builder, context, channel, userProvider.getCodeString());
    }

    public void migrateWordDb(RealmConfiguration tmpWordDbRealmConfiguration, RealmConfiguration wordDbRealmConfiguration, Context context, String channel, String route) {

        // Any missing argument turns the method into a silent no-op.
        if(tmpWordDbRealmConfiguration == null || wordDbRealmConfiguration == null || context == null) {
            return;
        }

        File dir = getDirectory();
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The db file name doubles as the version marker: a stored words_v2.realm against a
        // current words_v3.realm triggers a wipe, while an empty file name never does.
        String backupWordDBVersion = getRealmFileName();
        String wordDBVersion = AppPrefs.getInstance().getValue(getUserId(), route);

        File realfile = getDbFile();
        // On a mismatch the Realm and the whole directory are removed, so the realfile check below
        // sees no file and the rebuild runs.
        if (!TextUtils.isEmpty(backupWordDBVersion) && !TextUtils.equals(backupWordDBVersion, wordDBVersion)) {
            try {
                Realm.deleteRealm(wordDbRealmConfiguration);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            FileUtils.delete(dir);

            if (!dir.exists()) {
                dir.mkdirs();
            }
        }


        if (!realfile.exists()) {
            try {
                try {
                    Realm.deleteRealm(wordDbRealmConfiguration);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Without an asset path the method returns after clearing the old Realm files,
                // leaving no database and no stored version.
                if (TextUtils.isEmpty(channel)) {
                    return;
                }

                try {
                    Realm.deleteRealm(tmpWordDbRealmConfiguration);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (!dir.exists()) {
                    dir.mkdirs();
                }

                OsObjectStore.callWithLock(tmpWordDbRealmConfiguration, () -> extractWordDbTmp(context, channel, dir));

                // The timestamp is taken but not used
                SystemClock.elapsedRealtime();

                // The encrypted copy is written under a fixed name beside the target and renamed
                // only after the write completes.
                File targetFileEncrypt = new File(realfile.getParent(), "encrypt.realm");
                if (targetFileEncrypt.exists()) {
                    targetFileEncrypt.delete();
                }

                Realm wordDb = Realm.getInstance(tmpWordDbRealmConfiguration);
                if (wordDb != null) {
                    byte[] key = RealmConfig.decodeEncryptionKey();

                    try {
                        wordDb.writeEncryptedCopyTo(targetFileEncrypt, key);
                    } finally {
                        // The instance must be closed before deleteRealm, which Realm refuses
                        // while an instance of that file is open.
                        wordDb.close();
                    }


                    Realm.deleteRealm(tmpWordDbRealmConfiguration);
                }


                targetFileEncrypt.renameTo(realfile);


                // Opening through the real config checks that the renamed file decrypts and
                // matches the schema; any exception goes to the catch.
                Realm wordDbTest = Realm.getInstance(wordDbRealmConfiguration);
                if (wordDbTest != null) {
                    wordDbTest.close();
                }

                // The version is saved only after the test open succeeds, so a failed rebuild
                // leaves no file and runs again on the next configure.
                AppPrefs.getInstance().putValue(getUserId(), route, backupWordDBVersion);

            } catch (Exception e) {
                // A failure removes both the Realm files and the target file rather than keeping a
                // partly built database.
                e.printStackTrace();
                try {
                    Realm.deleteRealm(wordDbRealmConfiguration);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                RealmUtils.delete(realfile);
            }
        }
    }


}
