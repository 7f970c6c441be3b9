/*
 * Holds the in-progress purchase: the product details, the matched Purchase, and a type string.
 */
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public class PurchaseRecord {
    //商品详情
    public SkuDetails skuDetails;
    //购买的商品，如果开始购买流程时有缓存，那么在onQueryPurchases回调里赋值自己。如果开始流程后没有购买过，
    //那么在onPurchasesUpdated回调里赋值自己
    public Purchase purchase;
    /**
     * Set to "inapp" by PurchaseHelper; BillingManager does not read it.
     */
    public String type;
}
