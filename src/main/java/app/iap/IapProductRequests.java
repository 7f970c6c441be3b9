/*
 * Wraps one Huawei IAP product-info query: the price type and ID list go into a ProductInfoReq,
 * and IapClient.obtainProductInfo turns that request into an asynchronous Task. A success listener
 * and a failure listener are attached to the Task. The method returns nothing to the caller and
 * ends as soon as both listeners are attached.
 */
package app.iap;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;

import java.util.List;

/**
 * 封装与华为 IAP 商品查询相关的小工具方法。
 */
public class IapProductRequests {

    /**
     * Puts both arguments into a new request and does no checks of its own.
     */
    private static ProductInfoReq buildProductInfoRequest(int priceType, List<String> productIds) {
        ProductInfoReq req = new ProductInfoReq();
        // priceType: 0 为消耗型商品，1 为非消耗型商品，2 为订阅型商品
        req.setPriceType(priceType);
        req.setProductIds(productIds);
        return req;
    }

    /**
     * @param client     IapClient 客户端。
     * @param productIds 商品 ID 列表
     * @param priceType  价格类型
     * @param callback   结果回调
     */
    public static void queryProductInfo(
            IapClient client,
            List<String> productIds,
            int priceType,
            ProductInfoCallback callback) {

        ProductInfoReq req = buildProductInfoRequest(priceType, productIds);

        // 调用 obtainProductInfo 查询商品详情
        Task<ProductInfoResult> task = client.obtainProductInfo(req);

        // 处理结果
        task.addOnSuccessListener(new OnSuccessListener<ProductInfoResult>() {
            // The listener methods run later, when the Task finishes, not during queryProductInfo.
            @Override
            public void onSuccess(ProductInfoResult result) {

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
