package cachebase;

import io.realm.Realm;

/**
 * A cache opened for a request: the Realm to read and write it through.
 */
public class UrlNormalizer<S extends CacheEntry> {
    public final S request;
    public final Realm realm;

    public UrlNormalizer(S request, Realm realm) {
        this.request = request;
        this.realm = realm;
    }
}
