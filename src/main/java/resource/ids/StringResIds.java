/*
 * Holds one string resource id as a constant set in a static initializer.
 */
package resource.ids;

public final class StringResIds {
    public static final int stringResId;

    static {
        stringResId = 2131886331;
    }
}
