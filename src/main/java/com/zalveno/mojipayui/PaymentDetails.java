/*
 * Holds one payment record as nine string fields that Gson maps to and from the snake_case JSON
 * keys named in the annotations, with plain getters and setters. Every field starts as an empty
 * string, and every setter rejects null through a Kotlin null check, so values set through the
 * setters are never null.
 */
package com.zalveno.mojipayui;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetails {

    /**
     * When parsed JSON lacks a key, Gson leaves the empty-string default in place for that field.
     */
    @SerializedName("os_type")
    private String osType = "";

    @SerializedName("order_details")
    private String orderDetails = "";

    @SerializedName("order_id")
    private String orderId = "";

    @SerializedName("order_status")
    private String orderStatus = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("device_id")
    private String deviceId = "";

    @SerializedName("pid")
    private String pid = "";

    @SerializedName("user_id")
    private String userId = "";

    /**
     * The JSON key callback_details is stored in the field named string, so getString and
     * setString read and write it.
     */
    @SerializedName("callback_details")
    private String string = "";

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOrderDetails() {
        return this.orderDetails;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOsType() {
        return this.osType;
    }

    public String getPid() {
        return this.pid;
    }

    public String getString() {
        return this.string;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setDeviceId(String deviceId) {
        // Throws for null, so callers must pass an empty string rather than null to clear a value.
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public void setOrderDetails(String orderDetails) {
        Intrinsics.checkNotNullParameter(orderDetails, "<set-?>");
        this.orderDetails = orderDetails;
    }

    public void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        Intrinsics.checkNotNullParameter(orderStatus, "<set-?>");
        this.orderStatus = orderStatus;
    }

    public void setOsType(String osType) {
        Intrinsics.checkNotNullParameter(osType, "<set-?>");
        this.osType = osType;
    }

    public void setPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "<set-?>");
        this.pid = pid;
    }

    public void setString(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.string = string;
    }

    public void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }
}
