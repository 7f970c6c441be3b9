/*
 * Puts a drawable resource on a TextView's left side, passing 0 for top, right and bottom so those
 * drawables are cleared.
 */
package app.util;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
public final class TextViewKt {

    /**
     * 设置图片在左边
     */
    public static final void setLeftDrawable(TextView view, int resId) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
