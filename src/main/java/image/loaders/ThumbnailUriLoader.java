/*
 * Glide loader for MediaStore image Uris that loads the system thumbnail through ThumbFetcher's
 * image fetcher, keyed by an ObjectKey of the Uri. It does so only when the requested width and
 * height count as a thumbnail size; for other sizes buildLoadData returns null.
 */
package image.loaders;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import app.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public ThumbnailUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        // Unlike the video loader, no frame option is checked here; size alone decides.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(this.context, model));
    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreImageUri(model);
    }

    public static class ThumbnailUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public ThumbnailUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(this.context);
        }
    }
}
