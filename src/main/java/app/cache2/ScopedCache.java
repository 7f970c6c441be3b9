package app.cache2;

import app.language.LocalePair;

import java.io.File;

/**
 * Each code string gets its own subfolder under the cache directory, so caches for different codes
 * never share a database file.
 */
public abstract class ScopedCache extends CacheBase {

    /**
     * A {@link ScopedCache} needs a provider of a code string to calculate paths.
     */
    protected LocalePair userProvider;

    public ScopedCache(File cacheDir, String userId, LocalePair userProvider, String dbFileName, String dbName) {
        super(cacheDir, userId, dbFileName, dbName);
        this.userProvider = userProvider;
    }

    @Override
    public final String resolveDirName() {
        return buildDbPath(userProvider.getCodeString());
    }

    /**
     * Returns the cache PATH to target. This is:
     * <code string><separator><cache db name>
     *
     * @return the path concatenated
     */
    protected String buildDbPath(String userCodeString) {
        // For code "xy" and dbName "user_cache_db" this gives "xy/user_cache_db" with a "/"
        // separator.
        return userCodeString + File.separator + dbName;
    }

}
