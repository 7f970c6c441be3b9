/*
 * Static helpers for locale-fixed formatting, null defaults and random numbers.
 */
package app.util2;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class CommonUtils {

    private static final Random random = new Random();

    public static String format(String format, Object... args) {
        // Locale.US keeps number formatting fixed, so %.1f of 1.5 gives 1.5 on any device.
        return String.format(Locale.US, format, args);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static Date nonNullDate(Date date) {
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    public static int nextRandom(int n) {
        Random rand = CommonUtils.random;
        // The shared generator is reseeded on every call; n must be positive, and the result lies
        // in 0..n-1.
        rand.setSeed(System.nanoTime());
        return rand.nextInt(n);
    }
}
