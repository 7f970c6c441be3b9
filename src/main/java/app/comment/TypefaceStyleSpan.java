/*
 * Text span that sets a fixed Typeface on the paint for both drawing and measuring.
 * LikeNotifyAdapter uses it with the default normal face so the count text is not bold.
 */
package app.comment;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;
public final class TypefaceStyleSpan extends TypefaceSpan {
    final Typeface typeface;

    TypefaceStyleSpan(Typeface typeface) {
        // The family name given to the parent has no effect on these two overrides, which always
        // set the stored typeface.
        super("sans-serif");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        Intrinsics.checkNotNullParameter(tp, "ds");
        tp.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setTypeface(typeface);
    }
}
