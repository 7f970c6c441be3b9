package app.time;

/**
 * Wall-clock time in milliseconds.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** The time that lies periods periods of periodMillis each after start. */
    public static long plusPeriods(long start, int periods, long periodMillis) {
        return start + periods * periodMillis;
    }
}
