/*
 * A Parcelable record of one purchasable product for one pay type, passed to the payment screen
 * inside its arguments. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them. Any field that is added or moved must change in both places, or values land in the
 * wrong fields.
 */
package com.zalveno.mojipayui;

import android.os.Parcel;
import android.os.Parcelable;

public class MojiPurchaseItem implements Parcelable {
    public String pid;
    public String title;
    public String details;
    public float priceCn;
    public float originPriceCn;
    public float isSubscription;
    /**
     * Sent as productId in order creation when payType matches the pay type chosen on screen.
     */
    public String thirdPartyPid;
    /**
     * Uses the same pay type codes as MojiPayItem.payType, and is compared with them directly.
     */
    public int payType;


    protected MojiPurchaseItem(Parcel in) {
        pid = in.readString();
        title = in.readString();
        details = in.readString();
        priceCn = in.readFloat();
        originPriceCn = in.readFloat();
        isSubscription = in.readFloat();
        thirdPartyPid = in.readString();
        payType = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild items from a Parcel, which in turn uses the protected
     * constructor.
     */
    public static final Creator<MojiPurchaseItem> CREATOR = new Creator<MojiPurchaseItem>() {
        @Override
        public MojiPurchaseItem createFromParcel(Parcel in) {
            return new MojiPurchaseItem(in);
        }

        @Override
        public MojiPurchaseItem[] newArray(int size) {
            return new MojiPurchaseItem[size];
        }
    };

    public MojiPurchaseItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(title);
        dest.writeString(details);
        dest.writeFloat(priceCn);
        dest.writeFloat(originPriceCn);
        dest.writeFloat(isSubscription);
        dest.writeString(thirdPartyPid);
        dest.writeInt(payType);
    }
}
