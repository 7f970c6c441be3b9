package app.ui;

import java.util.Locale;
import java.util.Random;

public class StringFormatter {
    private static final Random RANDOM = new Random();

    public static String format(String pattern, Object... objs) {
        // Locale.US keeps digits and decimal separators fixed whatever the device locale.
        return String.format(Locale.US, pattern, objs);
    }

    /** The parts' texts joined with separator between them; null parts count as "". */
    public static String join(String separator, Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i] == null ? "" : parts[i]);
        }
        return builder.toString();
    }

    /** A random id of ten letters and digits, the form of the server's object ids. */
    public static String randomId() {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder builder = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            builder.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return builder.toString();
    }

    /** id with every character that may not stand in a storage object key dropped. */
    public static String toObjectKey(String id) {
        return id == null ? "" : id.replaceAll("[^A-Za-z0-9_-]", "");
    }

}
