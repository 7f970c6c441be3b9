/*
 * Wraps the SkuDetails list returned by a query and exposes its first entry for single-product
 * purchases.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
/**
 * 商品详情。本工程以单商品购买为例，所以取list第一个skuDetails表示商品详情，
 * 如果你的项目需要支持多商品购买自行修改逻辑
 */
public final class SkuDetailsResult {
    private List<? extends SkuDetails> skuDetailsList;

    /**
     * Returns null for a null or empty list; otherwise returns the first element.
     */
    public final SkuDetails getFirstSkuDetails() {
        Collection collection = skuDetailsList;
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        return skuDetailsList != null ? (SkuDetails) CollectionsKt.firstOrNull(skuDetailsList) : null;
    }

    /**
     * Returns the price of the first detail, or null if there is none.
     */
    public final String getSku() {
        SkuDetails firstSkuDetails = getFirstSkuDetails();
        return firstSkuDetails != null ? firstSkuDetails.getPrice() : null;
    }

    /**
     * True when no first detail exists, meaning the list is null or empty.
     */
    public final boolean isEmpty() {
        return getFirstSkuDetails() == null;
    }

    public final void setSkuDetailsList(List<? extends SkuDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }
}
