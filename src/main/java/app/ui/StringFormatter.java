package app.ui;

import java.util.Locale;
import java.util.Random;

public class StringFormatter {
    private static final Random RANDOM = new Random();

    public static String format(String pattern, Object... objs) {
        // Locale.US keeps digits and decimal separators fixed whatever the device locale.
        return String.format(Locale.US, pattern, objs);
    }

}
