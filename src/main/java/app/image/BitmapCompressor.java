package app.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * JPEG bytes of a bitmap within a size bound, for share payloads (WeChat takes at most 10 MB per
 * image and 32 KB per thumbnail).
 */
public final class BitmapCompressor {
    private static final long THUMB_MAX_BYTES = 32 * 1024;

    private BitmapCompressor() {
    }

    /**
     * Lowers the JPEG quality in steps of 10 until the bytes fit maxBytes (or quality 10 is reached).
     */
    public static byte[] compressToSize(Bitmap bitmap, long maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    public static byte[] toThumbBytes(Bitmap bitmap) {
        byte[] bytes = compressToSize(bitmap, THUMB_MAX_BYTES);
        bitmap.recycle();
        return bytes;
    }
}
