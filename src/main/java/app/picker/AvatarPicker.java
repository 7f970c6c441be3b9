package app.picker;

import androidx.activity.ComponentActivity;

import app.image2.ImageType;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarPicker {

    private static final boolean isNotAvatar(ImageType imageType) {
        return imageType != ImageType.AVATAR;
    }

    public static final void pickImage(ComponentActivity activity, ImageType imageType, String requestKey, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(requestKey, "key");
        LanguagePlayerManager cropSize = createCropSize(imageType);
        // Free-style cropping is allowed for every type except AVATAR.
        ImagePicker.INSTANCE.openGallery2(activity, true, isNotAvatar(imageType), cropSize.getRatioX(), cropSize.getRatioY(), requestKey, requestCode);
    }

    private static final LanguagePlayerManager createCropSize(ImageType imageType) {
        // Front covers get a 0 by 0 ratio, and every other type is cropped 1:1.
        return imageType == ImageType.FRONTCOVER ? new LanguagePlayerManager(0, 0) : new LanguagePlayerManager(1, 1);
    }
}
