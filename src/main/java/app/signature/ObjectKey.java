package app.signature;

import java.security.MessageDigest;

import app.cachekey.CacheKey;
import app.checks.Ensure;

/**
 * 标识缓存 key 的工具类。
 */
public final class ObjectKey implements CacheKey {
    private final Object key;

    /**
     * Constructor for an signature.
     *
     * @param object A key that can be used to distinguish between different cache signatures.
     */
    public ObjectKey(Object object) {
        // key must be non-null, because equals, hashCode and updateDigest all call it directly.
        key = Ensure.notNull(object);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest uses the key's string form, so a key needs a stable toString.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    /**
     * Equality and hash follow only the wrapped key, e.g. two ObjectKey("7") are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }
}
