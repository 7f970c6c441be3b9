/*
 * Singleton that runs a single-image pick followed by a crop. openGallery2 builds a
 * PictureSelector model and passes it to pickImage. pickImage turns selector cropping off and
 * hands the model to a new MediaPicker limited to one item. MediaPicker reports the chosen URIs
 * back, and the first one goes to startCrop. startCrop launches RotateUCropActivity with
 * startActivityForResult, so the cropped image comes back through the activity's own
 * onActivityResult under the caller's requestCode, not through a callback here.
 */
package app.picker;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import app.image2.ColorIds;
import app.image2.ThemeAttrIds;
import app.imageload.PictureImageEngine;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.RotateUCropActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.manager.UCropManager;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yalantis.ucrop.UCrop;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public final class ImagePicker {

    public static final ImagePicker INSTANCE;

    static {
        INSTANCE = new ImagePicker();
    }

    private ImagePicker() {
    }

    public final void pickImage(ComponentActivity activity, PictureSelectionModel pictureModel, String requestKey, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pictureModel, "pictureModel");
        Intrinsics.checkNotNullParameter(requestKey, "key");
        // Cropping inside the selector is disabled no matter what openGallery2 configured, because
        // startCrop does the crop after selection; leaving it on would crop twice.
        pictureModel.isEnableCrop(false);
        // This writes a static field on PictureSelectionConfig, so the exit animation also applies
        // to selector screens opened later.
        PictureSelectionConfig.windowAnimationStyle.activityExitAnimation = ThemeAttrIds.themeAttrRes;
        // Mask 8 makes pickMedia$default force takeCamera to false, and 1 is the maximum number of
        // items.
        MediaPicker.pickMedia$default(new MediaPicker(new WeakReference<ComponentActivity>(activity), new Function1<List<? extends Uri>, Unit>() {
            @Override
            public Unit invoke(List<? extends Uri> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                // Only the first URI is used. An empty list, such as the one MediaPicker reports
                // when the photo picker returns no ClipData, starts no crop.
                final Uri uri = (Uri) CollectionsKt.firstOrNull(list);
                if (uri != null) {
                    INSTANCE.startCrop(activity, uri, requestCode);
                }
                return Unit.INSTANCE;
            }
        }), pictureModel, 1, requestKey, false, 8, null);
    }

    public final void startCrop(ComponentActivity activity, Uri uri, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The crop output goes to the disk cache directory, with an extension taken from the
        // source's MIME type, or from the URI itself when no MIME type is known.
        String mimeType = activity.getContentResolver().getType(uri);
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // The crop output file lives in the selector's disk cache directory. For example, a source
        // of type image/jpeg gives the extension "jpg".
        File file = new File(PictureFileUtils.getDiskCacheDir(activity), DateUtils.getCreateFileName("IMG_CROP_") + '.' + extension);
        UCrop.Options options = UCropManager.basicOptions(activity);
        // The input and output URIs are stored in the options bundle, and the whole bundle becomes
        // the intent's extras below, which is where the crop activity reads them from.
        options.getOptionBundle().putParcelable("com.yalantis.ucrop.InputUri", uri);
        options.getOptionBundle().putParcelable("com.yalantis.ucrop.OutputUri", Uri.fromFile(file));
        options.setStatusBarColor(ContextCompat.getColor(activity, ColorIds.primaryColorRes));
        options.setToolbarColor(ContextCompat.getColor(activity, ColorIds.primaryColorRes));
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, ColorIds.accentColorRes));
        Intent intent = new Intent(activity, RotateUCropActivity.class);
        intent.putExtras(options.getOptionBundle());
        // The result returns to the activity's onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public final void openGallery2(ComponentActivity activity, boolean isEnableCrop, boolean isFreeStyle, int ratioX, int ratioY, String requestKey, int code) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(requestKey, "key");
        // Sets up an images-only gallery with a camera entry, preview, one selection that returns
        // directly, no rotation, scaling allowed, the caller's aspect ratio, a 1080 by 1080 crop
        // size and the free-style flag.
        PictureSelectionModel pictureModel = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(PictureImageEngine.getInstance()).isCamera(true).isPreviewImage(true).hideBottomControls(false).selectionMode(1).isSingleDirectReturn(true).isEnableCrop(isEnableCrop).rotateEnabled(false).scaleEnabled(true).withAspectRatio(ratioX, ratioY).cropImageWideHigh(1080, 1080).freeStyleCropEnabled(isFreeStyle);
        Intrinsics.checkNotNullExpressionValue(pictureModel, "pictureModel");
        pickImage(activity, pictureModel, requestKey, code);
    }
}
