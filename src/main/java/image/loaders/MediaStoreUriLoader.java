/*
 * Glide loader for MediaStore video Uris that returns a thumbnail stream from ThumbFetcher's video
 * fetcher, keyed by an ObjectKey of the Uri. It produces load data only when the requested size
 * counts as a thumbnail size and VideoDecoder.TARGET_FRAME is set to -1; otherwise buildLoadData
 * returns null.
 */
package image.loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import app.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context rather than the context that was passed in.
        this.context = context.getApplicationContext();
    }

    private boolean isOriginalImage(Options options) {
        Long originalSize = options.get(VideoDecoder.TARGET_FRAME);
        // True only when TARGET_FRAME is set and equals -1; an unset option gives false, so
        // requests without it are declined.
        return originalSize != null && originalSize.longValue() == -1;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isOriginalImage(options)) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(this.context, model));
    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    public static class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(this.context);
        }
    }
}
