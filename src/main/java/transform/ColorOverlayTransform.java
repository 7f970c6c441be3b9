package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Lays one colour over the image's own pixels, e.g. a dark veil over a picture still uploading.
 * Transforms of the same colour are equal and share a cache key.
 */
public final class ColorOverlayTransform extends BitmapTransformation {
    private static final String ID = "transform.ColorOverlayTransform";
    private final int color;

    public ColorOverlayTransform(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0f, 0f, null);
        // SRC_ATOP keeps transparent corners transparent.
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + color).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof ColorOverlayTransform && ((ColorOverlayTransform) object).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + color;
    }
}
