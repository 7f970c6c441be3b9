/*
 * Collects image URIs for a weakly held activity and delivers them to one callback. pickMedia
 * picks the route by SDK level. On API 33 and later, it either opens the system photo picker
 * directly or first offers a camera-or-album choice. Below 33, it opens the PictureSelector
 * gallery once camera and storage permissions are granted. The camera route inserts a MediaStore
 * entry first and passes that URI to the capture intent. Completed picks and confirmed captures
 * reach the callback as a list. A cancelled PictureSelector or a cancelled capture does not call
 * it. If the activity has already been collected, the launch methods do nothing.
 */
package app.picker;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import app.dialog.CommonDialog;
import com.obvitec.qa.R;
import com.blankj.utilcode.util.StringUtils;
import app.ui.PermissionRequester;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.alvero.hcbase.extension.ComponentActivityExtensionKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class MediaPicker {

    /**
     * Each launch method reads this once; a cleared reference makes the call a silent no-op.
     */
    private final WeakReference<ComponentActivity> activityRef;

    /**
     * Receives the URIs from whichever route ran: the PictureSelector result, the system photo
     * picker or a camera capture.
     */
    private final Function1<List<? extends Uri>, Unit> callback;

    public MediaPicker(WeakReference<ComponentActivity> activityRef, Function1<? super List<? extends Uri>, Unit> callback) {
        Intrinsics.checkNotNullParameter(activityRef, "activityRef");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.activityRef = activityRef;
        this.callback = (Function1) callback;
    }

    private final void registerResultListener(PictureSelectionModel pictureModel) {
        // forResult starts the selection screen, and its outcome arrives in this listener.
        pictureModel.forResult(new OnResultCallbackListener<LocalMedia>() {
            public void onResult(List<LocalMedia> result) {
                ArrayList<Uri> uris = new ArrayList<>();
                if (result != null) {
                    for (LocalMedia it : result) {
                        if (it != null) {
                            final String path = it.getPath();
                            Uri uri;
                            if (!PictureMimeType.isHasHttp(path) && !SdkVersionUtils.checkedAndroid_Q()) {
                                uri = Uri.fromFile(new File(path));
                            } else {
                                uri = Uri.parse(path);
                            }

                            Intrinsics.checkNotNullExpressionValue(uri, "uri");
                            uris.add(uri);
                        }
                    }
                }

                // Called even when result is null or has only null entries, in which case the list
                // is empty.
                MediaPicker.this.callback.invoke(uris);
            }

            // Cancelling the selector leaves the callback uninvoked.
            public void onCancel() {
            }
        });
    }

    // Applies the default value of takeCamera when bit 8 of the mask is set.
    public static void pickMedia$default(MediaPicker picker, PictureSelectionModel pictureSelectionModel, int maxSelectNum, String requestKey, boolean takeCamera, int mask, Object marker) {
        if ((mask & 8) != 0) {
            takeCamera = false;
        }

        picker.pickMedia(pictureSelectionModel, maxSelectNum, requestKey, takeCamera);
    }

    public final void openGallery(PictureSelectionModel pictureSelectionModel, int maxSelectNum, String requestKey) {
        Intrinsics.checkNotNullParameter(pictureSelectionModel, "pictureSelectionModel");
        Intrinsics.checkNotNullParameter(requestKey, "key");
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        // These values go into the PictureSelectionConfig singleton, so they apply to the selector
        // started after this call.
        config.maxSelectNum = maxSelectNum;
        // For example, a maxSelectNum of 1 gives selection mode 1, and 9 gives mode 2.
        config.selectionMode = maxSelectNum > 1 ? 2 : 1;
        ComponentActivity it = this.activityRef.get();
        if (it != null) {
            // The selector opens only after the requester reports that camera and storage
            // permissions are granted for requestKey.
            PermissionRequester.INSTANCE.requestCameraAndStoragePermission(it, requestKey, () -> {
                registerResultListener(pictureSelectionModel);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Handles the system photo picker result. Every chosen item comes from ClipData, in order. A
     * result with null data or no ClipData reports an empty list, so the callback runs exactly
     * once either way.
     */
    private static void onPickImagesResult(MediaPicker picker, ActivityResult result) {
        ClipData clipData;
        Intrinsics.checkNotNullParameter(picker, "this$0");
        Intent data = result.getData();
        if (data != null && (clipData = data.getClipData()) != null) {
            List<Uri> uris = new ArrayList<>();
            int c = clipData.getItemCount();
            for (int i = 0; i < c; ++i) {
                final Uri uri = clipData.getItemAt(i).getUri();
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                uris.add(uri);
            }

            picker.callback.invoke(uris);
        } else {
            // Clearing clipData here is what lets the check below send the empty list. When
            // ClipData was present, the filled list has already been delivered and that check is
            // skipped.
            clipData = null;
        }

        if (clipData == null) {
            picker.callback.invoke(CollectionsKt.emptyList());
        }

    }

    /**
     * A MediaStore entry is inserted before the camera opens, so the capture writes straight into
     * it. The entry is deleted if the capture is not confirmed or the camera permission is denied.
     */
    public final void launchCamera(String requestKey) {
        Intrinsics.checkNotNullParameter(requestKey, "key");
        ComponentActivity activity = this.activityRef.get();
        if (activity == null) {
            return;
        } else {
            PermissionRequester.INSTANCE.requestCameraPermission(activity, requestKey, () -> {
                // The name is built from the current time in milliseconds; for example, 123 gives
                // "Kestrel123.jpg".
                final String fileName = "Kestrel" + System.currentTimeMillis() + ".jpg";
                final ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("mime_type", "image/jpeg");
                // API 29 and later place the image under DCIM with a relative path. Older versions
                // put an absolute external-storage path in the _data column instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put("relative_path", Environment.DIRECTORY_DCIM);
                } else {
                    values.put("_data", Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/" + fileName);
                }

                final Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // If the insert returns null, no camera is opened and the callback is never
                // called.
                if (uri == null) {
                    return Unit.INSTANCE;
                } else {
                    final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(MediaStore.ACTION\u2026aStore.EXTRA_OUTPUT, uri)");
                    // The capture intent is launched only from this listener's granted branch.
                    Dexter
                        .withActivity(activity)
                        .withPermission("android.permission.CAMERA")
                        .withListener(new PermissionListener() {

                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                ComponentActivityExtensionKt.launchForActivityResultAfterStarted(activity, intent, result -> handleResult(MediaPicker.this, uri, result));
                            }

                            private void handleResult(MediaPicker picker, Uri uri, ActivityResult result) {
                                Intrinsics.checkNotNullParameter(picker, "this$0");
                                Intrinsics.checkNotNullParameter(uri, "$uri");
                                // -1 is the value of Activity.RESULT_OK. On success, the callback
                                // gets a one-element list holding the MediaStore URI. Any other
                                // result deletes the inserted entry, so an abandoned capture
                                // leaves nothing behind.
                                if (result.getResultCode() == -1) {
                                    picker.callback.invoke(CollectionsKt.listOf(uri));
                                } else {
                                    activity.getContentResolver().delete(uri, null, null);
                                }

                            }

                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // The inserted entry is deleted first. The explanation dialog is
                                // skipped if the activity is already finishing.
                                activity.getContentResolver().delete(uri, null, null);
                                if (activity.isFinishing()) {
                                    return;
                                } else {
                                    final Context context = activity;
                                    String firstText = context.getString(R.string.permission_camera_denied);
                                    Intrinsics.checkNotNullExpressionValue(firstText, "activity.getString(R.str\u2026permission_camera_denied)");
                                    String secondText = activity.getString(R.string.permission_goto_setting);
                                    Intrinsics.checkNotNullExpressionValue(secondText, "activity.getString(R.str\u2026.permission_goto_setting)");
                                    String thirdText = activity.getString(R.string.permission_known);
                                    Intrinsics.checkNotNullExpressionValue(thirdText, "activity.getString(R.string.permission_known)");
                                    new CommonDialog(
                                            context,
                                            null,
                                            firstText,
                                            secondText,
                                            thirdText,
                                            () -> {
                                                // This action takes the user to the app's system
                                                // settings page so the permission can be granted
                                                // there.
                                                PermissionChecker.launchAppDetailsSettings(activity);
                                                return Unit.INSTANCE;
                                            },
                                            null,
                                            null,
                                            null,
                                            false,
                                        962,
                                            null
                                    ).showDialog();
                                }
                            }

                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                if (token != null) {
                                    // Continues straight to the system permission prompt without
                                    // showing any rationale of its own.
                                    token.continuePermissionRequest();
                                }

                            }
                        }).check();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void launchPhotoPicker(int maxSelectNum) {
        final Intent intent = new Intent("android.provider.action.PICK_IMAGES").setType("image/*");
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(MediaStore.ACTION\u2026MAGES).setType(\"image/*\")");
        // The maximum extra is added only for values above 1; for example, 9 puts 9, while 1 or
        // less adds nothing.
        if (maxSelectNum > 1) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxSelectNum);
        }

        ComponentActivity activity = this.activityRef.get();
        if (activity != null) {
            ComponentActivityExtensionKt.launchForActivityResultAfterStarted(activity, intent, result -> onPickImagesResult(this, result));
        }
    }

    public final void pickMedia(PictureSelectionModel pictureSelectionModel, int maxSelectNum, String requestKey, boolean takeCamera) {
        Intrinsics.checkNotNullParameter(pictureSelectionModel, "pictureSelectionModel");
        Intrinsics.checkNotNullParameter(requestKey, "key");
        // On API 33 and later, a true takeCamera goes straight to the photo picker; otherwise the
        // user chooses between camera and album. Below 33, isCamera(!takeCamera) shows the
        // selector's camera entry only when takeCamera is false, and openGallery then handles
        // permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            if (takeCamera) {
                launchPhotoPicker(maxSelectNum);
            } else {
                String[] choices = new String[]{StringUtils.getString(R.string.picker_camera), StringUtils.getString(R.string.picker_album)};
                ComponentActivity activity = this.activityRef.get();
                if (activity != null) {
                    // The first choice opens the camera, the other one the system photo picker.
                    DialogUtils.showChoiceDialog(activity, choices, -1, it -> {
                        if (it == 0) {
                            launchCamera(requestKey);
                        } else {
                            launchPhotoPicker(maxSelectNum);
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        } else {
            pictureSelectionModel.isCamera(!takeCamera);
            openGallery(pictureSelectionModel, maxSelectNum, requestKey);
        }
    }
}
