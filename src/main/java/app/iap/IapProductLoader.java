/*
 * Requests in-app purchase product details: loadProducts builds an IapClient from the first
 * non-null Activity and caches it. It then sends the IDs, price type 0 and a ProductInfoListener
 * wrapping the callback and activity to IapProductRequests.queryProductInfo.
 */
package app.iap;

import android.app.Activity;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * 负责通过华为 IAP 查询商品信息的工具类。
 */
public final class IapProductLoader {

    private IapClient client;

    /**
     * 商品加载回调接口。
     */
    public interface ProductLoadCallback {
        void onFail();
    }

    /**
     * 加载内购商品详情。
     */
    public final void loadProducts(Activity activity, List<String> productList, ProductLoadCallback callback) {
        Intrinsics.checkNotNullParameter(productList, "productList");

        // With no cached client and no Activity, onFail fires if a callback exists, and nothing is
        // queried.
        if (client == null) {
            if (activity == null) {
                if (callback != null) {
                    callback.onFail();
                }
                return;
            }
            client = Iap.getIapClient(activity);
        }

        IapProductRequests.queryProductInfo(client, productList, 0, new ProductInfoListener(callback, activity));
    }

}
