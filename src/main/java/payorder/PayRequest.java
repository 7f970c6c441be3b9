package payorder;

/**
 * One pay attempt as the error callbacks see it: what was bought, with which pay type (0 Alipay,
 * 1 WeChat, 2 Google Play) and, for Google Play, the purchase JSON once known.
 */
public class PayRequest {
    public String productName;
    public String productId;
    public int payType;
    public String purchaseJson;
}
