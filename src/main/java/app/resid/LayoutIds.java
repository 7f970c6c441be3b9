/*
 * Exposes one int constant, layoutId, assigned in a static initializer.
 */
package app.resid;

public final class LayoutIds {

    public static final int layoutId;

    static {
        layoutId = 2131493234;
    }
}
