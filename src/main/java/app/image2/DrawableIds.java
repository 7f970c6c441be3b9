/*
 * Holds the drawable resource ids for the default image placeholder and the error image.
 */
package app.image2;

import com.obvitec.qa.R;

public final class DrawableIds {

    public static final int placeholderRes = R.drawable.placeholder;
    public static final int errorRes = R.drawable.square_err;
}
