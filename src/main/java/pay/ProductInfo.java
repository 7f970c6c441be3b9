/*
 * Carries the product that a pay screen sells across a Parcel. The Parcel constructor reads the
 * fields back in exactly the order that writeToParcel writes them, and CREATOR is what Android
 * uses to rebuild the object.
 */
package pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product HWPayFragment sells, passed in its "product_info" argument. The price comes as a
 * currency tag and a decimal text, e.g. "¥" and "12.5".
 */
public class ProductInfo implements Parcelable {
    public String productName;
    public String priceTag;
    public String priceValue;
    public String userId;
    public String appId;
    public String deviceId;
    public String originProductId;
    public boolean parseOrder;
    public String productId;

    public ProductInfo() {
    }

    /**
     * The reads must match writeToParcel one for one, in order and in type. A field added, removed
     * or reordered on only one side shifts every later read.
     */
    protected ProductInfo(Parcel in) {
        productName = in.readString();
        priceTag = in.readString();
        priceValue = in.readString();
        userId = in.readString();
        appId = in.readString();
        deviceId = in.readString();
        originProductId = in.readString();
        // The boolean travels as an int, written as 1 or 0, and any nonzero value reads back as
        // true.
        parseOrder = in.readInt() != 0;
        productId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class.
     */
    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel in) {
            return new ProductInfo(in);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(priceTag);
        dest.writeString(priceValue);
        dest.writeString(userId);
        dest.writeString(appId);
        dest.writeString(deviceId);
        dest.writeString(originProductId);
        // Written as 1 or 0 to match the int read in the Parcel constructor.
        dest.writeInt(parseOrder ? 1 : 0);
        dest.writeString(productId);
    }
}
