package app.cache2;

import android.content.Context;

import app.ui.StringFormatter;

import io.realm.RealmConfiguration;

import java.io.File;

/**
 * A Realm cache whose file sits at dir/resolveDirName()/realmFileName; subclasses only choose the
 * middle part.
 */
public abstract class CacheBase {

    /**
     * A cache can't exist without a parent directory, obviously.
     */
    protected File dir;

    /**
     * The realm db file name.
     */
    protected String realmFileName;

    /**
     * The name of the db. This is not the actual "db file" name, but only the raw name, without
     * the snifx ".realm".
     */
    protected String dbName;

    /**
     * The current user id. Used by migrations.
     */
    protected String userId;

    public CacheBase(File cacheDir, String userId, String dbFileName, String dbName) {
        this.dir = cacheDir;
        this.userId = userId;
        this.realmFileName = toRealmFileName(dbFileName);
        this.dbName = dbName;
    }

    /**
     * Appends ".realm" only when the name lacks it anywhere, so "a" becomes "a.realm" while
     * "a_V1.realm" is kept as is; null passes through unchanged.
     */
    private static String toRealmFileName(String dbFileName) {
        if (dbFileName != null && !dbFileName.contains(".realm")) {
            dbFileName = StringFormatter.format("%s.realm", dbFileName);
        }
        return dbFileName;
    }

    /**
     * @return The actual database file used for this cache. This is a composition of both the
     * parent directory, and the {@link #realmFileName} of the cache.
     */
    public final File getDbFile() {
        // getDirectory() creates the folder as a side effect, so every call here may touch the
        // disk.
        File file = new File(getDirectory(), getRealmFileName());
        if (file.getParentFile() != null) {
            File parent = file.getParentFile();
            if(!parent.exists()) {
                parent.mkdirs();
            }
        }
        return file;
    }

    /**
     * @return The parent directory + desired directory target. Since the latter can be custom,
     * it will be calculated by the subclass.
     */
    public final File getDirectory() {
        File file = new File(dir, resolveDirName());
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    
    /**
     * Must return a path relative to the cache directory; separators in it become nested folders.
     */
    public abstract String resolveDirName();

    public final String getRealmFileName() {
        return realmFileName;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * Hook for subclasses to prepare the database described by the given
     * {@link io.realm.RealmConfiguration}.
     *
     * @param builder the configuration of this cache's database
     * @param context Application context, may be needed
     */
    public void configure(RealmConfiguration builder, Context context) {
        //NOOP
    }

}
