/*
 * Opens image streams in two ways. openInputStream asks contentQuery for a file path, makes a File
 * through fileAccessor, and opens it as a file URI only if it exists and is non-empty, returning
 * null after any miss. getOrientation opens the original URI and lets ImageHeaderParserUtils try
 * the parsers in order with the shared ArrayPool, giving UNKNOWN_ORIENTATION on failure.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class ThumbStreamOpener {
    private static final String LOG_TAG = "ThumbStreamOpener";
    /**
     * Shared default that the four-argument constructor passes on.
     */
    private static final FileAccessor DEFAULT_FILE_SERVICE = new FileAccessor();
    private final ContentQuery contentQuery;
    private final FileAccessor fileAccessor;
    private final List<ImageHeaderParser> parsers;
    private final ArrayPool arrayPool;
    private final ContentResolver resolver;

    ThumbStreamOpener(List<ImageHeaderParser> priorityOrderedParsers, ContentQuery contentQuery, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this(priorityOrderedParsers, DEFAULT_FILE_SERVICE, contentQuery, byteArrayPool, contentResolver);
    }

    ThumbStreamOpener(List<ImageHeaderParser> priorityOrderedParsers, FileAccessor fileService, ContentQuery contentQuery, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.fileAccessor = fileService;
        this.contentQuery = contentQuery;
        this.arrayPool = byteArrayPool;
        this.resolver = contentResolver;
        this.parsers = priorityOrderedParsers;
    }

    public InputStream openInputStream(Uri imageUri) throws FileNotFoundException {
        final String mediaStoreImagePath = queryFilePath(imageUri);
        if (TextUtils.isEmpty(mediaStoreImagePath)) {
            return null;
        }
        final File file = fileAccessor.toFile(mediaStoreImagePath);
        if (!isValidFile(file)) {
            return null;
        }
        final Uri uri = Uri.fromFile(file);
        try {
            return resolver.openInputStream(uri);
        } catch (NullPointerException e) {
            // A NullPointerException from the resolver is rethrown as FileNotFoundException with
            // the original kept as cause, so callers handle one declared type.
            throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + imageUri + " -> " + uri).initCause(e);
        }
    }

    int getOrientation(Uri imageUri) {
        InputStream is = null;
        try {
            is = resolver.openInputStream(imageUri);
            // The stream is closed in finally whether or not parsing succeeds. A close failure is
            // swallowed, so it cannot replace the result already chosen.
            return ImageHeaderParserUtils.getOrientation(parsers, is, arrayPool);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Failed to open uri: " + imageUri, e);
            }
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }
    }

    private boolean isValidFile(File file) {
        // A zero-length file counts as unusable, so empty files give null instead of a stream.
        return fileAccessor.exists(file) && 0 < fileAccessor.length(file);
    }

    private String queryFilePath(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentQuery.query(uri);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Only column 0 of the first row is read and further rows are ignored. A null cursor
            // or an empty result gives null.
            return cursor.getString(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
