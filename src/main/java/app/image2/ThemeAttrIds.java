/*
 * Holds the id of the isDark theme attribute for use within this package.
 */
package app.image2;

import com.obvitec.qa.R;

public final class ThemeAttrIds {

    public static final int themeAttrRes = R.attr.isDark;

}
