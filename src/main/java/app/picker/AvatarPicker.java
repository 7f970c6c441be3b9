/*
 * Opens ImagePicker's gallery with cropping configured for an ImageType: FRONTCOVER gets ratio
 * 0:0, every other type 1:1, and free-style cropping is turned on for every type except AVATAR.
 */
package app.picker;

import androidx.activity.ComponentActivity;

import app.image2.ImageType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPicker {

    private static final boolean isNotAvatar(ImageType imageType) {
        return imageType != ImageType.AVATAR;
    }

    /**
     * The crop flag passed here is true, but ImagePicker.pickImage later switches selector
     * cropping off and crops through startCrop instead.
     */
    public static final void pickImage(ComponentActivity activity, ImageType imageType, String requestKey, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(requestKey, "key");
        Pair<Integer, Integer> cropSize = createCropSize(imageType);
        ImagePicker.INSTANCE.openGallery2(activity, true, isNotAvatar(imageType), cropSize.getFirst(), cropSize.getSecond(), requestKey, requestCode);
    }

    private static final Pair<Integer, Integer> createCropSize(ImageType imageType) {
        return imageType == ImageType.FRONTCOVER ? new Pair<>(0, 0) : new Pair<>(1, 1);
    }
}
