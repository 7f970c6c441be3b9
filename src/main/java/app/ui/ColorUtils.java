/*
 * Parses colour strings leniently by adding a missing '#', so "FF0000" parses as "#FF0000". Empty
 * or unparsable input returns 0, which is transparent, instead of throwing.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {

    public static int parseColor(String fullHEXColor) {
        if (TextUtils.isEmpty(fullHEXColor)) {
            return 0;
        }
        try {
            if (!fullHEXColor.startsWith("#")) {
                fullHEXColor = "#" + fullHEXColor;
            }
            return Color.parseColor(fullHEXColor);
        } catch (Exception ignore) {
            return 0;
        }
    }

    /** The colour with its alpha set to alpha (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        return com.blankj.utilcode.util.ColorUtils.setAlphaComponent(color, alpha);
    }
}
