package app.main;

/** Process-wide switches; the application sets them at start. */
public final class GlobalFlags {
    /** Turns on debug logging (logcat events, file logs). */
    public static boolean debugEnabled;

    private GlobalFlags() {
    }
}
