/*
 * Holds the fields of one trade response JSON object as public strings, read once in the
 * constructor; isSuccess checks only the code field.
 */
package app.alipay;

import org.json.JSONObject;

public class TradeResult {

    public String outTradeNo; // 对应方的订单号
    public String tradeNo; // 支付宝的订单号
    public String appId;
    public String totalAmount;
    public String sellerId; // 支付宝用户id
    public String msg;
    public String charset;
    public String timestamp;
    public String code;

    public TradeResult(JSONObject object) {
        // With a null object every field stays null, so PayResult still holds a non-null
        // TradeResult whose isSuccess is false.
        if (object == null) return;
        // optString returns an empty string for an absent key, so after a non-null object no field
        // is null.
        this.outTradeNo = object.optString("out_trade_no");
        this.tradeNo = object.optString("trade_no");
        this.appId = object.optString("app_id");
        this.totalAmount = object.optString("total_amount");
        this.sellerId = object.optString("seller_id");
        this.msg = object.optString("msg");
        this.charset = object.optString("charset");
        this.timestamp = object.optString("timestamp");
        this.code = object.optString("code");
    }

    public boolean isSuccess() {
        return "10000".equals(code);
    }

    @Override
    public String toString() {
        return "Result{" +
                "out_trade_no='" + outTradeNo + '\'' +
                ", trade_no='" + tradeNo + '\'' +
                ", app_id='" + appId + '\'' +
                ", total_amount='" + totalAmount + '\'' +
                ", seller_id='" + sellerId + '\'' +
                ", msg='" + msg + '\'' +
                ", charset='" + charset + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
