/*
 * Singleton entry point that turns an ImageTargetItem into a Glide load. loadInto shows the
 * placeholder, and fetchImage then returns a cached presigned URL or presigns and caches a new
 * one. Glide finally loads that URL into a target from ImageLoadUtils. init must run before clear
 * can find the local file directory. The placeholder provider is optional state shared by every
 * caller of the singleton.
 */
package app.image2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomViewTarget;
import app.network.OssUploader;
import session.AppSession;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Application context set by init. It is null until then, and clearCacheFiles does nothing
     * while it is.
     */
    private Context context;
    /**
     * 1080 days in milliseconds, that is 1080 × 86,400,000 = 93,312,000,000, passed as the presign
     * expiration by buildPresignedRequest.
     */
    static final long cacheDuration = TimeUnit.DAYS.toMillis(1080L);
    private PlaceholderProvider placeholderProvider;

    private ImageLoader() {
    }

    /**
     * Deletes the whole parse_user directory, which holds every file named by
     * ImageLoadUtils.getLocalPath. Cached URL records in Realm are left in place.
     */
    private void clearCacheFiles() {
        if (context == null) {
            return;
        }

        File cacheDir = new File(context.getFilesDir(), "parse_user");
        if (!cacheDir.exists()) {
            return;
        }
        // 清理文件缓存
        FileUtils.delete(cacheDir);
    }


    public static ImageType[] getImageTypes() {
        return ImageType.values();
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void clear() {
        clearCacheFiles();
    }

    public Drawable getPlaceholder(Context context, ImageType imageType) {
        int placeholderRes = ImageLoader.getInstance().getPlaceholderRes(imageType);
        Drawable placeholder = ContextCompat.getDrawable(context, placeholderRes);
        return placeholder;
    }

    /**
     * Every type falls back to DrawableIds.placeholderRes until a provider is set.
     */
    public int getPlaceholderRes(ImageType imageType) {
        if (placeholderProvider == null) {
            return DrawableIds.placeholderRes;
        }
        return placeholderProvider.getPlaceholderRes(imageType);
    }

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold on to
     * an Activity.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Fails through the callback on a null context, item or target id. A cache hit is returned
     * without presigning. On a miss the URL is presigned, tagged with the vTag and saved. A
     * presign exception ends in onFail, and saveCache skips the null URL, so no record is written.
     */
    public void fetchImage(Context context, ImageTargetItem targetItem,
            ImageFetchCallback callback) {
        if (context == null || targetItem == null || targetItem.getTargetId() == null) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        GlideUrl url = ImageLoadUtils.getCachedImage(AppSession.getInstance().getCacheManager(), targetItem);
        if (url == null) {
            try {
                String realPath = OssUploader.getInstance().getOssClient(context)
                        .presignConstrainedObjectURL(
                                ImageLoadUtils
                                        .buildPresignedRequest(targetItem.getImageType(), targetItem.getTargetId()));
                url = new GlideUrl(ImageLoadUtils.appendVTag(realPath, targetItem));
            } catch (Exception e) {
                e.printStackTrace();
                url = null;
            }
            // 缓存数据
            ImageLoadUtils.saveCache(AppSession.getInstance().getCacheManager(), targetItem, url);
            if (url == null) {
                if (callback != null) {
                    callback.onFail();
                }
                return;
            }
            if (callback != null) {
                callback.onResult(url);
            }
        } else {
            if (callback != null) {
                callback.onResult(url);
            }
        }

    }

    public interface ImageFetchCallback {
        void onResult(GlideUrl url);
        void onFail();
    }

    /**
     * The placeholder is set before any check, so it stays visible on every failure path. The
     * target id "guest" is never fetched. If the context has died by the time the result arrives,
     * the result is dropped with no callback at all.
     */
    public void loadInto(final Context context, final ImageView imageView,
            final ImageTargetItem targetItem, final Drawable placeholder,
            final ImageLoadCallback callback) {
        imageView.setImageDrawable(placeholder);
        if (targetItem == null || TextUtils.equals(targetItem.getTargetId(), "guest")) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        fetchImage(context, targetItem, new ImageFetchCallback() {
            @Override public void onResult(GlideUrl url) {
                if (!ImageLoadUtils.isContextAlive(context)) {
                    return;
                }
                if (url != null) {
                    CustomViewTarget<ImageView, Drawable> target = ImageLoadUtils.createImageTarget(
                            AppSession.getInstance().getCacheManager(),
                            imageView,
                            targetItem.getImageType(),
                            targetItem.getTargetId(),
                            placeholder,
                            callback);
                    Glide.with(context)
                            .load(url)
                            .into(target);
                } else {
                    // A null URL takes the same route as a fetch failure.
                    onFail();
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });

    }

    /**
     * Resolves the type's placeholder through the provider or the default, then delegates to
     * loadInto.
     */
    public void loadWithPlaceholder(Context context, ImageView imageView,
            ImageTargetItem imageTargetItem, ImageLoadCallback callback) {
        Drawable placeholder = getPlaceholder(context, imageTargetItem.getImageType());
        loadInto(context, imageView, imageTargetItem, placeholder, callback);
    }

    public void setPlaceholderProvider(PlaceholderProvider placeholderProvider) {
        this.placeholderProvider = placeholderProvider;
    }

    public interface PlaceholderProvider {
        int getPlaceholderRes(ImageType imageType);
    }

    /**
     * onSaved has an empty default; uploadImage calls it on an HTTP 201 response.
     */
    public interface ImageLoadCallback {
        void onSuccess();
        void onFail();
        default void onSaved(String objectId, File aFile) {
        }
    }

    public interface CropCallback {
        void onFinishCrop(ImageType type, Activity context, File aFile);
    }
}
