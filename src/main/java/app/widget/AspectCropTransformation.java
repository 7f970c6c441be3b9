/*
 * A Glide bitmap transformation that center-crops images more extreme than 2:1 to exactly 2:1,
 * keeping the short side. Wide images keep their full height and tall images keep their full
 * width. Anything within the ratio passes through untouched. The cache identity is a fixed string
 * fed to the disk-cache digest, and all instances are equal, so Glide treats them as one
 * transformation.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class AspectCropTransformation extends BitmapTransformation {

    public static final Companion Companion = new Companion(null);
    /**
     * Encoded once, so updateDiskCacheKey does not re-encode the identifier on every request.
     */
    private static final byte[] ID_BYTES;

    static {
        Charset utf8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");
        byte[] idBytes = "com.obvitec.widget.GlideBitmapTransformation".getBytes(utf8);
        Intrinsics.checkNotNullExpressionValue(idBytes, "this as java.lang.String).getBytes(charset)");
        ID_BYTES = idBytes;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // Keep this in step with equals and hashCode; changing these bytes stops previously cached
        // results from being found.
        messageDigest.update(ID_BYTES);
    }

    public String key() {
        return "com.obvitec.widget.GlideBitmapTransformation";
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Wide case, e.g. 400x100: 400 >= 200, so a 200x100 strip starting at x = (400 - 200) / 2
        // = 100 is cut from the middle.
        if (width >= height * 2) {
            Bitmap bitmap = Bitmap.createBitmap(toTransform, (width - 2 * height) / 2, 0, height * 2, height);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(toTransform…                  height)");
            return bitmap;
        }
        // Between the two limits, e.g. 300x200, the source bitmap is returned unchanged.
        if (height < width * 2) {
            return toTransform;
        }
        // Tall case, e.g. 100x300: a 100x200 strip starting at y = (300 - 200) / 2 = 50 is taken.
        Bitmap bitmap2 = Bitmap.createBitmap(toTransform, 0, (height - 2 * width) / 2, width, width * 2);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(toTransform…               2 * width)");
        return bitmap2;
    }

    /**
     * All instances compare equal, which matches the constant hashCode and the shared cache key.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof AspectCropTransformation;
    }

    @Override
    public int hashCode() {
        return 626706269;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
