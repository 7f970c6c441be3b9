/*
 * Saves a bitmap into the shared image collection through MediaStore and can turn any Drawable
 * into a Bitmap first. Below Android Q one insertImage call compresses and inserts. From Q on, a
 * row is inserted, the JPEG is written through its content URI, and the row is removed if the
 * write fails.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.obvitec.qa.R;

import java.io.OutputStream;

/**
 * Saves pictures to the device's photo album.
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    /**
     * Writes bitmap as a JPEG named fileName into the album's Pictures folder; with showToast the
     * user is told whether it worked. Returns whether it was saved.
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap, String fileName, boolean showToast) {
        boolean saved = false;
        // A null bitmap skips both branches, so saved stays false and the failure toast shows when
        // showToast is set; insertImage returning a null URI also counts as failure.
        if (bitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null) != null;
        } else if (bitmap != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Q on, which is why it is set in this branch alone; it
            // places the row under the shared Pictures directory.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // try-with-resources closes the stream even when compress throws; a null stream
                // counts as not saved.
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure after insert, thrown or not, deletes the row so it does not stay in
                // the album without image data.
                if (!saved) {
                    context.getContentResolver().delete(uri, null, null);
                }
            }
        }
        if (showToast) {
            Toast.makeText(context, saved ? R.string.image_saved_toast : R.string.imge_load_fail, Toast.LENGTH_SHORT).show();
        }
        return saved;
    }

    /** The drawable's own bitmap, or the drawable drawn at its intrinsic size (at least 1x1). */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a size, and
        // createBitmap rejects sizes below 1; max turns -1 into a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints only inside the bounds, so they must cover the new bitmap or nothing is
        // drawn.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
