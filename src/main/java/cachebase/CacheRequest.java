/*
 * Immutable pair of a language pair and a cache name that cache managers take as their request.
 * The fields are public and final, so reading them directly or through the getters gives the same
 * values.
 */
package cachebase;

import app.language.LocalePair;

/**
 * A request for the cache named cacheName under the language pair scope.
 */
public class CacheRequest implements CacheEntry {
    public final LocalePair scope;
    public final String cacheName;

    public CacheRequest(LocalePair scope, String cacheName) {
        this.scope = scope;
        this.cacheName = cacheName;
    }

    @Override
    public LocalePair getScope() {
        return scope;
    }

    @Override
    public String getCacheName() {
        return cacheName;
    }

    @Override
    public String toString() {
        return "CacheRequest{" + scope + ", " + cacheName + '}';
    }
}
