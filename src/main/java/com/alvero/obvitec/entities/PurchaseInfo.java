/*
 * Holds one purchasable item as read by Gson, whose SerializedName keys map JSON names such as
 * "pid" and "priceCn" onto the fields. It carries an id, price, title, details, discount message,
 * duration, subscription flag and one product id for each payment channel. convertToProducts turns
 * the four channel ids into PurchaseProduct entries tagged with payType 0 to 3. Both constructors
 * start every string at "", and the setters reject null.
 */
package com.alvero.obvitec.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import purchase.PurchaseProduct;

public class PurchaseInfo {
    /**
     * The JSON key comes from the annotation, so renaming the field does not change parsing. Here
     * the key is spelled "aliPayPid", with a capital P.
     */
    @SerializedName("aliPayPid")
    private String alipayPid;
    @SerializedName("details")
    private String details;
    @SerializedName("discountMsg")
    private String discountMsg;
    @SerializedName("duration")
    private int duration;
    @SerializedName("googlePid")
    private String googlePid;
    @SerializedName("huaweiPid")
    private String huaweiPid;
    /**
     * The JSON key is "pid", while the getter and setter use "id".
     */
    @SerializedName("pid")
    private String id;
    @SerializedName("isSubscription")
    private boolean isSubscription;
    /**
     * Filled from the key "priceCn".
     */
    @SerializedName("priceCn")
    private String price;
    @SerializedName("title")
    private String title;
    @SerializedName("weChatPid")
    private String wechatPid;

    /**
     * Copies the given record field by field, including isSubscription and duration, and throws if
     * it is null. Setter calls on either object later reassign fields rather than change shared
     * values, so the two copies stay independent.
     */
    public PurchaseInfo(PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
        this.id = "";
        this.price = "";
        this.googlePid = "";
        this.huaweiPid = "";
        this.alipayPid = "";
        this.wechatPid = "";
        this.title = "";
        this.details = "";
        this.discountMsg = "";
        this.id = purchaseInfo.id;
        this.price = purchaseInfo.price;
        this.googlePid = purchaseInfo.googlePid;
        this.huaweiPid = purchaseInfo.huaweiPid;
        this.alipayPid = purchaseInfo.alipayPid;
        this.wechatPid = purchaseInfo.wechatPid;
        this.title = purchaseInfo.title;
        this.details = purchaseInfo.details;
        this.isSubscription = purchaseInfo.isSubscription;
        this.duration = purchaseInfo.duration;
        this.discountMsg = purchaseInfo.discountMsg;
    }

    /**
     * Always returns four products in the order Alipay (payType 0), WeChat (1), Google (2) and
     * Huawei (3), so each product's index in the list equals its payType. A product is added even
     * when its id is "", which leaves filtering of unset channels to the caller.
     */
    public final List<PurchaseProduct> convertToProducts() {
        ArrayList arrayList = new ArrayList();
        PurchaseProduct purchaseProduct = new PurchaseProduct();
        purchaseProduct.payType = 0;
        purchaseProduct.thirdPid = this.alipayPid;
        arrayList.add(purchaseProduct);
        PurchaseProduct purchaseProduct2 = new PurchaseProduct();
        purchaseProduct2.payType = 1;
        purchaseProduct2.thirdPid = this.wechatPid;
        arrayList.add(purchaseProduct2);
        PurchaseProduct purchaseProduct3 = new PurchaseProduct();
        purchaseProduct3.payType = 2;
        purchaseProduct3.thirdPid = this.googlePid;
        arrayList.add(purchaseProduct3);
        PurchaseProduct purchaseProduct4 = new PurchaseProduct();
        purchaseProduct4.payType = 3;
        purchaseProduct4.thirdPid = this.huaweiPid;
        arrayList.add(purchaseProduct4);
        return arrayList;
    }

    public final String getAlipayPid() {
        return this.alipayPid;
    }

    public final String getDetails() {
        return this.details;
    }

    public final String getDiscountMsg() {
        return this.discountMsg;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getGooglePid() {
        return this.googlePid;
    }

    public final String getHuaweiPid() {
        return this.huaweiPid;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWechatPid() {
        return this.wechatPid;
    }

    public final boolean isSubscription() {
        return this.isSubscription;
    }

    /**
     * Each string setter throws on null, which keeps the no-null state the constructors set up.
     */
    public final void setAlipayPid(String alipayPid) {
        Intrinsics.checkNotNullParameter(alipayPid, "<set-?>");
        this.alipayPid = alipayPid;
    }

    public final void setDetails(String details) {
        Intrinsics.checkNotNullParameter(details, "<set-?>");
        this.details = details;
    }

    public final void setDiscountMsg(String discountMsg) {
        Intrinsics.checkNotNullParameter(discountMsg, "<set-?>");
        this.discountMsg = discountMsg;
    }

    /**
     * Stored as given; no range is enforced here.
     */
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setGooglePid(String googlePid) {
        Intrinsics.checkNotNullParameter(googlePid, "<set-?>");
        this.googlePid = googlePid;
    }

    public final void setHuaweiPid(String huaweiPid) {
        Intrinsics.checkNotNullParameter(huaweiPid, "<set-?>");
        this.huaweiPid = huaweiPid;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setSubscription(boolean isSubscription) {
        this.isSubscription = isSubscription;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setWechatPid(String wechatPid) {
        Intrinsics.checkNotNullParameter(wechatPid, "<set-?>");
        this.wechatPid = wechatPid;
    }

    /**
     * Gson can build through this no-argument constructor, so keys missing from the JSON keep "",
     * duration stays 0 and isSubscription stays false.
     */
    public PurchaseInfo() {
        this.id = "";
        this.price = "";
        this.googlePid = "";
        this.huaweiPid = "";
        this.alipayPid = "";
        this.wechatPid = "";
        this.title = "";
        this.details = "";
        this.discountMsg = "";
    }
}
