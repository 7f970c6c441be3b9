/*
 * Holds the load callback and the Activity that IapProductLoader hands to
 * IapProductRequests.queryProductInfo, packaged as the ProductInfoCallback for one product query.
 */
package app.iap;

import android.app.Activity;

import com.huawei.hms.iap.entity.ProductInfoResult;

/**
 * 商品查询结果回调实现，用于处理华为内购商品信息查询结果。
 */
public final class ProductInfoListener implements ProductInfoCallback<ProductInfoResult> {

    final IapProductLoader.ProductLoadCallback callback;
    final Activity activity;

    ProductInfoListener(IapProductLoader.ProductLoadCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
