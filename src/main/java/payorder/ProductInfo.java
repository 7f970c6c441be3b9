/*
 * Carries the product and its offered pay types across a Parcel. The Parcel constructor reads the
 * fields in the same order and with the same types that writeToParcel writes them.
 */
package payorder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product MojiPayFragment sells, passed in its "product_info" argument. payTypes lists the pay
 * methods to offer (0 Alipay, 1 WeChat, 2 Google Play); null offers all three.
 */
public class ProductInfo implements Parcelable {
    public String name;
    public String appId;
    public String pid;
    public String extraInfo;
    public String userId;
    public String deviceId;
    public boolean useParseOrder;
    public float price;
    public String googleSku;
    public int[] payTypes;

    public ProductInfo() {
    }

    /**
     * The read order must mirror writeToParcel exactly. A mismatch makes later fields read the
     * wrong bytes.
     */
    protected ProductInfo(Parcel in) {
        name = in.readString();
        appId = in.readString();
        pid = in.readString();
        extraInfo = in.readString();
        userId = in.readString();
        deviceId = in.readString();
        // useParseOrder is read from an int, and any nonzero value means true.
        useParseOrder = in.readInt() != 0;
        // price is a float, so amounts like 12.5 keep their fraction.
        price = in.readFloat();
        googleSku = in.readString();
        // createIntArray returns null for an array written as null, so a null payTypes stays null
        // after parcelling, which still means all pay types are offered.
        payTypes = in.createIntArray();
    }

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
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(appId);
        dest.writeString(pid);
        dest.writeString(extraInfo);
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeInt(useParseOrder ? 1 : 0);
        dest.writeFloat(price);
        dest.writeString(googleSku);
        // writeIntArray accepts null, which lets a null payTypes round-trip.
        dest.writeIntArray(payTypes);
    }
}
