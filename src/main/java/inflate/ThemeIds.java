/*
 * Exposes one fixed resource identifier set in a static initializer.
 */
package inflate;

public final class ThemeIds {

    public static final int resourceId;

    static {
        resourceId = 2131297711;
    }
}
