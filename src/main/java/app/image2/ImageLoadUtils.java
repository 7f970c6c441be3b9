/*
 * Static helpers that map an image target to an object-storage path, a cached presigned URL record
 * in Realm and a local file, and that upload images. Reads go through findCache and
 * getCachedImage, and writes go through saveCache. saveCache stores the URL without its vTag, so
 * appendVTag can reapply the item's current vTag on each read. clearCache drops the records of
 * every image type in the same storage folder. The Glide target from createImageTarget calls it,
 * and deletes the local file, when a load fails. uploadImage clears the same records after an
 * upload and copies the server's returned vTag onto the matching Realm model.
 */
package app.image2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import app.network.OssUploader;
import app.parse.CloudCallback;
import app.parse.CloudResponse;
import app.realm2.RealmCacheManager;
import session.AppSession;
import com.blankj.utilcode.util.FileUtils;
import app.utils.RealmQueries;
import app.utils.RealmUtils;
import app.ui.StringFormatter;

import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.zalveno.obvitec.core.model.Article;
import com.zalveno.obvitec.core.model.Bookmark;
import com.zalveno.obvitec.core.model.Folder2;
import com.zalveno.obvitec.core.model.RequestStateCache;
import com.zalveno.obvitec.core.model.User;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.parse.ParseException;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 工具类
 * </pre>
 */
public class ImageLoadUtils {


    /**
     * Returns null when no record exists for the item's type and target, or when its stored URL is
     * empty. Otherwise it wraps the stored URL after appendVTag, so the result carries the item's
     * current vTag even though the record was saved without one.
     */
    public static GlideUrl getCachedImage(RealmCacheManager cacheManager, ImageTargetItem item) {
        RequestStateCache cache = findCache(cacheManager, item.getImageType(), item.getTargetId());
        if (cache == null) {
            return null;
        }
        String path = cache.getUrl();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new GlideUrl(appendVTag(path, item));
    }

    /**
     * Builds the presign request for the unversioned object path in the uploader's bucket. The
     * process style is set only when the type has one, so GG_NO_STYLE and MOJITEST_SERIES are
     * requested without processing. The expiration passed is ImageLoader.cacheDuration.
     */
    public static GeneratePresignedUrlRequest buildPresignedRequest(ImageType imageType, String pathText) {
        GeneratePresignedUrlRequest request =
                new GeneratePresignedUrlRequest(OssUploader.getInstance().getBucketName(), getObjectPath(imageType, pathText));
        String stylePath = imageType.getStylePath();
        if (!TextUtils.isEmpty(stylePath)) {
            request.setProcess(stylePath);
        }
        request.setExpiration(ImageLoader.cacheDuration);
        return request;
    }

    /**
     * Cuts at the first occurrence of "vTag" and keeps the separator before it, so
     * "p?e=1&s=2&vTag=9" becomes "p?e=1&s=2&". Null stays null, and a path without "vTag" is
     * returned unchanged.
     */
    public static String stripVTag(String path) {
        if (path == null) {
            return null;
        }
        int position = path.indexOf("vTag");
        if (position == -1) {
            return path;
        } else {
            return path.substring(0, position);
        }
    }

    /**
     * Looks up the Realm model whose kind matches targetType and sets its vTag inside a
     * transaction on that model's own Realm. A target type outside the four cases, or an id with
     * no stored model, changes nothing.
     */
    private static void applyVTag(String targetId, int targetType, String vTag) {
        RealmCacheManager cacheManager = AppSession.getInstance().getCacheManager();
        // targetType: 1 用户, 10 收藏, 210 文章, 1000 文件夹
        switch (targetType) {
            case 10:
                Bookmark bookmark = RealmQueries.INSTANCE.findBookmark(cacheManager, null, targetId);
                if (bookmark != null) {
                    bookmark.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override public void execute(@NonNull Realm realm) {
                            setBookmarkVTag(bookmark, vTag, realm);
                        }
                    });
                }
                break;
            case 210:
                Article article = RealmQueries.INSTANCE.findArticle(cacheManager, null, targetId);
                if (article != null) {
                    article.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override public void execute(@NonNull Realm realm) {
                            setArticleVTag(article, vTag, realm);
                        }
                    });
                }
                break;
            case 1:
                User user = RealmQueries.INSTANCE.findUser(cacheManager, null, targetId);
                if (user != null) {
                    user.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override public void execute(@NonNull Realm realm) {
                            setUserVTag(user, vTag, realm);
                        }
                    });
                }
                break;
            case 1000:
                Folder2 folder = RealmQueries.INSTANCE.findFolder(cacheManager, null, targetId);
                if (folder != null) {
                    folder.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override public void execute(@NonNull Realm realm) {
                            setFolderVTag(folder, vTag, realm);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Reports onFail at once, before any network call, when the target id is empty or the file is
     * missing. Otherwise it uploads to the versioned object URL and branches on the status. 200
     * clears the cached URLs and copies the returned vTag. 201 clears them and reports the saved
     * record.
     */
    public static void uploadImage(Context ctx, File file, ImageType imageType,
            String targetId, final ImageLoader.ImageLoadCallback callback) {
        if (TextUtils.isEmpty(targetId) || file == null || !file.exists()) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }
        final String fileName = file.getAbsolutePath();
        OssUploader.getInstance()
                .upload(ctx, getObjectUrl(imageType, targetId, true), fileName,
                        new CloudCallback<HashMap<String, Object>>() {
                            @Override
                            public void onComplete(CloudResponse<HashMap<String, Object>> response,
                                    ParseException e) {
                                int responseCode = response.responseCode;
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    // Clearing first means the next fetch for this target finds no
                                    // record and presigns a new URL instead of serving the
                                    // pre-upload one.
                                    clearCache(AppSession.getInstance().getCacheManager(), imageType, targetId);
                                    // vTag copy
                                    try {
                                        HashMap<String, Object> result = response.result;
                                        // The id and type given to applyVTag come from the
                                        // response's result map, not from this method's arguments.
                                        // Any cast or lookup failure is only printed, and
                                        // onSuccess still fires.
                                        HashMap<String, Object> targetItem = (HashMap<String, Object>) result.get("result");
                                        if (targetItem != null) {
                                            String vTag = (String) targetItem.get("vTag");
                                            String targetId = (String) targetItem.get("targetId");
                                            Number targetType = (Number) targetItem.get("targetType");
                                            // The vTag is copied only when the response names a
                                            // target type and a non-empty vTag.
                                            if (targetType != null && !TextUtils.isEmpty(vTag)) {
                                                applyVTag(targetId, targetType.intValue(), vTag);
                                            }
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }

                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                } else if (responseCode == HttpURLConnection.HTTP_CREATED) {
                                    clearCache(AppSession.getInstance().getCacheManager(), imageType, targetId);
                                    if (callback != null) {
                                        try {
                                            // The saved record's objectId is handed back together
                                            // with the uploaded file. When the record is absent or
                                            // unreadable, onSaved gets an empty id and a null file
                                            // instead.
                                            HashMap<String, Object> targetItem = (HashMap<String, Object>) response.result
                                                    .get("record");
                                            if (targetItem != null) {
                                                String objectId = (String) targetItem
                                                        .get("objectId");
                                                callback.onSaved(objectId, file);
                                            } else {
                                                callback.onSaved("", null);
                                            }
                                        } catch (Exception e1) {
                                            callback.onSaved("", null);
                                        }

                                    }
                                } else {
                                    // Any other status, including other 2xx codes, ends in onFail
                                    // without touching the cache.
                                    if (callback != null) {
                                        callback.onFail();
                                    }
                                }
                            }

                            @Override
                            public void onStart() {

                            }
                        });
    }

    /**
     * Adds the vTag only when the item has no positive version and a non-empty vTag. Items built
     * by ImageTargetItem.Factory with a version already carry it in their target id. Any old vTag
     * is stripped first, and the separator depends on whether "&" appears: "p?e=1&s=2" with vTag
     * "9" gives "p?e=1&s=2&vTag=9", while a path without "&" gets "?vTag=9".
     */
    public static String appendVTag(@NonNull String originalPath, @Nullable ImageTargetItem item) {
        if (originalPath == null) {
            return null;
        }
        if (item != null && !item.hasVersion() && !TextUtils.isEmpty(item.getVTag())) {
            originalPath = stripVTag(originalPath);
            if (originalPath.contains("&")) {
                originalPath = originalPath + "&vTag=" + item.getVTag();
            } else {
                originalPath = originalPath + "?vTag=" + item.getVTag();
            }
        }
        return originalPath;
    }

    /**
     * Does nothing for an empty id or a missing cache manager. Otherwise it deletes, each in its
     * own transaction, the record of every image type whose folder equals the given type's folder.
     * Clearing AVATAR for "u1" also removes the AVATAR_LARGE record, since both use folder
     * "avatar", but it leaves AVATAR_VIRTUAL alone.
     */
    public static void clearCache(@Nullable RealmCacheManager cacheManager, final ImageType imageType,
            String targetObjectId) {
        if (TextUtils.isEmpty(targetObjectId)) {
            return;
        }
        if (cacheManager == null) {
            return;
        }
        for (ImageType curType : ImageLoader.getImageTypes()) {
            if (!TextUtils.equals(imageType.getFolder(), curType.getFolder())) {
                // 只针对同性质类型，要被更新的图片才找出来清除一次缓存
                continue;
            }
            final RequestStateCache cache = findCache(cacheManager, curType, targetObjectId);
            if (cache != null) {
                // 删除旧清单
                RealmUtils.executeTransaction(cache.getRealm(), new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        cache.deleteFromRealm();
                    }
                });
            }
        }
    }

    public static void deleteFile(File file) {
        FileUtils.delete(file);
    }

    /**
     * The record key is the type's key, an underscore, then the unversioned object path. Types
     * sharing a folder therefore share the path but keep separate records. saveCache builds the
     * same key, so the two must stay in step.
     */
    public static RequestStateCache findCache(RealmCacheManager cacheManager,
            ImageType imageType, String targetObjectId) {
        String requestCacheKey = StringFormatter.format("%s_%s", imageType.getKey(),
                getObjectPath(imageType, targetObjectId));
        return RealmQueries.INSTANCE.findRequestStateCache(cacheManager, null, requestCacheKey);
    }

    private static void setBookmarkVTag(Bookmark bookmark, String vTag, Realm realm) {
        bookmark.setVTag(vTag);
    }

    private static void setArticleVTag(Article article, String v, Realm realm) {
        article.setVTag(v);
    }

    private static void setUserVTag(User user, String vTag, Realm realm) {
        user.setVTag(vTag);
    }

    private static void setFolderVTag(Folder2 folder, String vTag, Realm realm) {
        folder.setVTag(vTag);
    }

    /**
     * Resolves the picked or cropped image to a file path and hands it to cropResult. When no path
     * can be resolved, the callback is not called at all.
     */
    public static void handleCropResult(Activity context, ImageType type, Intent result,
            ImageLoader.CropCallback cropResult) {
        String selectPath = getSelectedPath(context, result);

        if (!TextUtils.isEmpty(selectPath)) {
            File file = new File(selectPath);
            if (cropResult != null) {
                cropResult.onFinishCrop(type, context, file);
            }
        }
    }

    /**
     * Only the first selected item is used, and a cropped item returns its crop output path.
     * Otherwise, on Android 10 and later, the path is parsed as a content URI and resolved through
     * the MediaStore DATA column, giving "" when there is no cursor, no row or no such column.
     * Older releases return the path as is.
     */
    private static String getSelectedPath(Context context, Intent data) {
        // 图片选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        if (selectList.isEmpty()) {
            return "";
        }

        if (selectList.get(0).isCut()) {
            return selectList.get(0).getCutPath();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String path = "";

            String[] projection = {MediaStore.Images.Media.DATA};
            Uri uri = Uri.parse(selectList.get(0).getPath());

            Cursor cursor = context.getContentResolver().query(uri
                    , projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                        path = cursor.getString(columnIndex);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // The cursor is closed even when the column lookup threw IllegalArgumentException.
                cursor.close();
            }

            return path;
        } else {
            return selectList.get(0).getPath();
        }
    }

    /**
     * A labelRes of 0 means the label is not a resource, so the raw nonLocalizedLabel is used
     * instead of a string lookup.
     */
    public static String getAppName(Context context) {
        ApplicationInfo app = context.getApplicationInfo();
        int id = app.labelRes;
        if (id == 0) {
            return app.nonLocalizedLabel.toString();
        } else {
            return context.getString(id);
        }
    }

    /**
     * Null, or a destroyed or finishing Activity, counts as dead. Any non-Activity context, such
     * as the application context, counts as alive. loadInto checks this before starting Glide.
     */
    public static boolean isContextAlive(Context ctx) {
        if (ctx == null) {
            return false;
        }

        if (ctx instanceof Activity) {
            Activity host = (Activity) ctx;
            if (host.isDestroyed() || host.isFinishing()) {
                return false;
            }
        }

        return true;
    }

    public static File getLocalFile(@NotNull Context context, ImageType imageType,
            @Nullable String targetId) {
        return new File(getLocalPath(context, imageType, targetId));
    }

    /**
     * Places the file in parse_user under the app's private files directory, the directory
     * ImageLoader.clear deletes, and creates missing parents as a side effect. A key with a slash
     * adds a subdirectory: NEWS_THUMBNAILS with "n1" gives
     * parse_user/nanews-imgs/thumbnails_n1.png.
     */
    public static String getLocalPath(@NotNull Context context, ImageType imageType,
            @Nullable String targetId) {
        String fileName = buildLocalFileName(imageType, targetId);
        File file = new File(context.getFilesDir(), fileName);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * This unversioned path feeds both presigning and cache keys. uploadImage asks getObjectUrl
     * for the versioned form instead.
     */
    public static String getObjectPath(ImageType imageType, String targetId) {
        return getObjectUrl(imageType, targetId, false);
    }

    public static String getObjectUrl(ImageType imageType, String targetId, boolean withVersion) {
        return OssUploader.getInstance().getObjectPath(imageType.getFolder(), targetId, withVersion);
    }

    private static String buildLocalFileName(ImageType imageType, String targetId) {
        return StringFormatter.format("%s/%s_%s.png", "parse_user", imageType.getKey(), targetId);
    }
    /**
     * Returns null and writes nothing when glideUrl is null, which lets fetchImage call it after a
     * failed presign. The stored URL has its vTag stripped and is stamped with the current time.
     * The object returned is the one built here, not a Realm-managed copy.
     */
    @Nullable
    public static RequestStateCache saveCache(@NotNull RealmCacheManager realmCacheManager, @NotNull ImageTargetItem item, GlideUrl glideUrl) {
        if (glideUrl == null) {
            return null;
        }
        RequestStateCache cache = new RequestStateCache(StringFormatter.format("%s_%s", item.getImageType().getKey(),
                getObjectPath(item.getImageType(), item.getTargetId())));
        cache.setUrl(stripVTag(glideUrl.toStringUrl()));
        cache.setLastFetchDate(System.currentTimeMillis());
        cache.setUpdateType("image_network_fetcher");
        RealmUtils.executeTransaction(realmCacheManager, RequestStateCache.class, null, new Realm.Transaction() {
            @Override public void execute(@NonNull Realm realm) {
                insertCache(cache, realm);
            }
        });
        return cache;
    }

    private static void insertCache(RequestStateCache cache, Realm realm) {
        realm.insertOrUpdate(cache);
    }

    /**
     * On failure it shows the caller's placeholder rather than Glide's error drawable and reports
     * onFail. It then clears the folder's cached URLs and deletes the local file, so the next load
     * presigns a fresh URL. onResourceCleared leaves the view as it is.
     */
    @NonNull
    public static CustomViewTarget<ImageView, Drawable> createImageTarget(@NonNull RealmCacheManager cacheManager, @NonNull ImageView imageView, @NonNull ImageType imageType, @NonNull String targetId, @Nullable Drawable placeholder,
                                                                     @Nullable ImageLoader.ImageLoadCallback callback) {
        return new CustomViewTarget<ImageView, Drawable>(imageView) {

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholderDrawable) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(placeholder);
                if (callback != null) {
                    callback.onFail();
                }
                clearCache(cacheManager, imageType, targetId);
                deleteFile(getLocalFile(imageView.getContext(), imageType, targetId));
            }

            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
    }
}
