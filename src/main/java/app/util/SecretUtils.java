package app.util;

/**
 * Holder of the decryptor for secrets the code keeps in split literals. The decryptor itself is not
 * part of this source, so every call fails and the job that needs the secret fails with it.
 */
public final class SecretUtils {

    private SecretUtils() {
    }

    public static final class Decryptor {

        private Decryptor() {
        }

        public static String decrypt(String encrypted) {
            throw new UnsupportedOperationException("The secret decryptor is not part of this source");
        }
    }
}
