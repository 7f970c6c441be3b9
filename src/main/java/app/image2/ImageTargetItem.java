/*
 * Describes which image to load: an ImageType, a target id and a target type, plus an optional
 * vTag and version. The Factory folds a positive version into the target id as "id_version".
 * hasVersion then tells appendVTag that such an id needs no vTag query. Equality and hashing read
 * only type, id and target type, so items that differ only in vTag compare equal.
 */
package app.image2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.realm.TargetRef;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

public final class ImageTargetItem extends TargetRef {
    public static final Factory Companion = new Factory(null);
    public static final Factory factory = Companion;
    private final ImageType imageType;
    private final String targetId2;
    /**
     * vTag and version are set only by the private constructor reached through Factory. The public
     * constructor leaves both null, so its items never get a vTag appended.
     */
    private String vTag;
    private final int targetType2;
    private Integer version;

    /**
     * Passes target type and id to TargetRef and also keeps its own copies, which the accessors,
     * equals and hashCode here read.
     */
    public ImageTargetItem(ImageType imageType, String targetId, int targetType) {
        super(targetType, targetId);
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        this.imageType = imageType;
        this.targetId2 = targetId;
        this.targetType2 = targetType;
    }

    private ImageTargetItem(ImageType imageType, String targetId, int targetType, String vTag,
            Integer version) {
        this(imageType, targetId, targetType);
        this.vTag = vTag;
        this.version = version;
    }

    /**
     * Marker-taking constructor that lets Factory reach the private constructor; the marker itself
     * is ignored.
     */
    public /* synthetic */ ImageTargetItem(ImageType imageType, String str, int i, String str2,
            Integer num, DefaultConstructorMarker constructorMarker) {
        this(imageType, str, i, str2, num);
    }

    public final ImageType getImageType() {
        return imageType;
    }

    public final String getTargetId() {
        return targetId2;
    }

    public final String getVTag() {
        return vTag;
    }

    /**
     * True only for a non-null version above zero. Both null and the -1 set by createDefault count
     * as no version.
     */
    public final boolean hasVersion() {
        Integer num = version;
        if (num != null) {
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            if (intValue > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * vTag and version are left out of the comparison. Factory already puts a positive version
     * into targetId2, so two versions of one target still differ.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageTargetItem)) {
            return false;
        }
        ImageTargetItem imageTargetItem = (ImageTargetItem) object;
        if (imageType != imageTargetItem.imageType) {
            return false;
        }
        if (!Intrinsics.areEqual(targetId2, imageTargetItem.targetId2)) {
            return false;
        }
        return targetType2 == imageTargetItem.targetType2;
    }

    @Override
    public int hashCode() {
        // Combines type, id (0 when null) and target type with the usual factor 31, reading the
        // same fields as equals.
        int iHashCode = imageType.hashCode() * 31;
        String str = targetId2;
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)
                + Integer.hashCode(targetType2);
    }

    @NonNull
    @Override
    public String toString() {
        return "ImageTargetItem(imageType=" + imageType + ", targetId=" + targetId2
                + ", targetType=" + targetType2 + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * A null or non-positive version keeps targetId as given. Otherwise the id becomes
         * targetId, an underscore and the version, formatted with Locale.US. For example, ("u1",
         * 3) gives "u1_3".
         */
        public final ImageTargetItem create(ImageType imageType, String targetId, int targetType,
                String vTag, Integer version) {
            String objectId;
            Intrinsics.checkNotNullParameter(imageType, "imageType");
            if (version == null || version.intValue() <= 0) {
                objectId = targetId;
            } else {
                StringCompanionObject formatUtils = StringCompanionObject.INSTANCE;
                Locale locale = Locale.US;
                Object[] objArr = new Object[2];
                objArr[0] = targetId;
                objArr[1] = version;
                objectId = String.format(locale, "%s_%d", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(objectId, "format(locale, format, *args)");
            }
            return new ImageTargetItem(imageType, objectId, targetType, vTag, version, null);
        }

        /**
         * Without a version, as createDefault with mask 16.
         */
        public final ImageTargetItem create(ImageType imageType, String targetId, int targetType, String vTag) {
            return createDefault(this, imageType, targetId, targetType, vTag, null, 16, null);
        }

        /**
         * Default-argument helper: mask bit 8 replaces vTag with null, and bit 16 replaces version
         * with -1. The four-argument create passes 16, so its vTag is kept and its version is -1.
         */
        public static /* synthetic */ ImageTargetItem createDefault(Factory factory, ImageType imageType,
                String str, int i, String str2, Integer num, int i2, Object obj) {
            if ((i2 & 8) != 0) {
                str2 = null;
            }
            if ((i2 & 16) != 0) {
                num = -1;
            }
            return factory.create(imageType, str, i, str2, num);
        }
    }
}
