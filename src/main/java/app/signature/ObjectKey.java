package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * 标识缓存 key 的工具类。
 */
public final class ObjectKey implements Key {
    private final Object key;

    /**
     * Constructor for an signature.
     *
     * @param object A key that can be used to distinguish between different cache signatures.
     */
    public ObjectKey(Object object) {
        // key must be non-null, because equals, hashCode and updateDigest all call it directly.
        key = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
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
