/*
 * Holds four state constants, 0 through 3, and three fixed integer arrays with five, four and
 * eight entries.
 */
package themeattr;

public final class ThemeAttrs {
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    public static final int stateThree = 3;

    public static final int[] primaryAttrs = {2130968653, 2130968961, 2130968962, 2130968987, 2130969295};
    public static final int[] secondaryAttrs = {2130968826, 2130969128, 2130969391, 2130970399};
    public static final int[] extraAttrs = {2130968804, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969963};
}
