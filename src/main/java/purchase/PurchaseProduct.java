/*
 * Holds one purchasable product as public fields filled by the caller: local price and discount
 * data, the third-party product id and price strings, and the Play Billing SkuDetails. A shared
 * comparator orders products by duration.
 */
package purchase;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

public class PurchaseProduct {
    /**
     * Orders longer durations first, for example 365, 30, 7 days.
     */
    public static Comparator<PurchaseProduct> durationDescending = (o1, o2) -> compareByDuration(o1, o2);

    /**
     * Returns 1 when o1 is shorter, so o1 sorts after o2. Equal durations return 0, and a stable
     * sort such as Collections.sort keeps their existing order.
     */
    private static int compareByDuration(PurchaseProduct o1, PurchaseProduct o2) {
        if (o1.duration < o2.duration)
            return 1;
        if (o1.duration > o2.duration)
            return -1;
        return 0;
    }

    public int payType;          // 支付方式
    public String pid;            //本服务器产品id
    public String title;          //标题
    public String details;        //产品明细详情
    public float priceCn;         //人民币价格
    public float originPriceCn;   //原价 人民币
    public boolean subscription;    //是否包月
    public String thirdPid;       //第三方支付标准id
    public int duration;          // 时长 天
    public boolean mostFavorable;   //是否最为划算
    public double discount;          //折扣
    public String discountMsg;      //限时促销说明
    public String currency;   //支持的货币
    public String priceForThirdPaid;   //第三方支付平台价格
    public String durationPriceForThirdPaid;  //计算成天数后的第三方支付平台价格
    /**
     * Play Billing details for thirdPid; may be null until the caller sets it.
     */
    public SkuDetails skuDetails;


    /**
     * Prints the subscription and most-favorable flags under the labels isSubscription and
     * isMostFavorable.
     */
    @Override
    public String toString() {
        return "PurchaseProduct{" +
                "payType=" + payType +
                ", pid='" + pid + '\'' +
                ", title='" + title + '\'' +
                ", details='" + details + '\'' +
                ", priceCn=" + priceCn +
                ", originPriceCn=" + originPriceCn +
                ", isSubscription=" + subscription +
                ", thirdPid='" + thirdPid + '\'' +
                ", duration=" + duration +
                ", isMostFavorable=" + mostFavorable +
                ", discount=" + discount +
                ", discountMsg='" + discountMsg + '\'' +
                ", currency='" + currency + '\'' +
                ", priceForThirdPaid='" + priceForThirdPaid + '\'' +
                ", durationPriceForThirdPaid='" + durationPriceForThirdPaid + '\'' +
                ", skuDetails=" + skuDetails +
                '}';
    }
}
