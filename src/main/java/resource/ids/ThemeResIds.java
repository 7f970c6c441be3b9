/*
 * Holds one theme resource id as a constant set in a static initializer.
 */
package resource.ids;

public final class ThemeResIds {
    public static final int themeResId;

    static {
        themeResId = 2130968771;
    }
}
