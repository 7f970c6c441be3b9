/*
 * Exposes the app's primary and accent color resource ids as package constants.
 */
package app.image2;

import com.obvitec.qa.R;

public final class ColorIds {
    public static final int primaryColorRes = R.color.colorPrimary;
    public static final int accentColorRes = R.color.colorAccent;
}
