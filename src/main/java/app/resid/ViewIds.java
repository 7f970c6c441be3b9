/*
 * Exposes two int constants, both assigned once in a static initializer.
 */
package app.resid;

public final class ViewIds {

    public static final int firstViewId;

    public static final int secondViewId;

    static {
        firstViewId = 2131297330;
        secondViewId = 2131297331;
    }
}
