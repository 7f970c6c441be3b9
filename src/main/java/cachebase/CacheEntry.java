package cachebase;

import app.language.LocalePair;

/**
 * What a cache manager is asked to open: one cache for one language pair.
 */
public interface CacheEntry {
    LocalePair getScope();

    String getCacheName();
}
