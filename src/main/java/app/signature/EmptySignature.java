package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * An {@link Key} implementation that does nothing but is useful for satisfying requests for an
 * signature in situations where we don't really care if the data we are loading is updated or not.
 */
public final class EmptySignature implements Key {

    /**
     * There is one shared instance. equals is not overridden, so keys only compare equal by
     * sharing this instance.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    /**
     * Returns a single instance of {@link EmptySignature}.
     */
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Adds nothing to the digest, so the digest is the same whatever data is loaded.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
